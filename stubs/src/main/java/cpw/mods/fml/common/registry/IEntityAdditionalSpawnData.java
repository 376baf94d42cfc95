// Stand-in for the host's cpw.mods.fml.common.registry.IEntityAdditionalSpawnData: only what this mod calls, doing its plain work.
package cpw.mods.fml.common.registry;

import io.netty.buffer.ByteBuf;

/** An entity that sends extra bytes to the client when it spawns there. */
public interface IEntityAdditionalSpawnData
{
	void writeSpawnData(ByteBuf buffer);

	void readSpawnData(ByteBuf additionalData);
}
