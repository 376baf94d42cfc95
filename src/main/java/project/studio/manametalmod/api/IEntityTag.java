package project.studio.manametalmod.api;

import net.minecraft.entity.Entity;

/**
 * An entity that carries tags.
 */
public interface IEntityTag
{
	EntityTag[] getEntityTags();

	/** Whether the entity carries the tag. */
	static boolean hasTagEntity(EntityTag tag, Entity entity)
	{
		// An entity that is not an IEntityTag carries no tag, so the answer is false.
		if (entity instanceof IEntityTag)
			for (EntityTag t : ((IEntityTag) entity).getEntityTags())
				if (t == tag)
					return true;
		return false;
	}
}
