/*
 * Draws the flag item in inventory, on the ground and in hand as a waving cloth, using the same
 * grid and wave formula as RenderFlag but driven by system time. renderItem looks up the design
 * texture, applies a per-view transform and GL state, draws the cloth, then restores state.
 * Textures are memoised per ItemStack in a weak map. They are rebuilt when the stack's tag object,
 * its damage or FlagTextureCache's generation changes.
 */
package project.studio.manametalmod.flag;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class RenderItemFlag implements IItemRenderer
{
    private static final ResourceLocation POLE_TEXTURE = new ResourceLocation("manametalmod", "textures/model/flag/pole.png");

    private static final int WIDTH_SEGMENTS = 4;
    private static final int HEIGHT_SEGMENTS = 10;
    private static final float FLAG_WIDTH = 0.75F;
    private static final float FLAG_HEIGHT = 1.875F;

    private final ModelFlagWall model = new ModelFlagWall();
    /**
     * Weak keys let an entry go once its ItemStack is no longer strongly reachable elsewhere; a
     * null stack is stored under the null key.
     */
    private final Map<ItemStack, CachedTexture> textureCache = new WeakHashMap<ItemStack, CachedTexture>();

    @Override
    public boolean handleRenderType(ItemStack item, ItemRenderType type)
    {
        // Together with shouldUseRenderHelper, this claims every render type and every helper, so
        // this renderer handles all views.
        return true;
    }

    @Override
    public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper)
    {
        return true;
    }

    @Override
    public void renderItem(ItemRenderType type, ItemStack item, Object... data)
    {
        ResourceLocation texture = getTexture(item);

        if (texture == null)
        {
            return;
        }

        GL11.glPushMatrix();
        // Pushing the enable and colour-buffer bits brings back blend, culling, rescale-normal and
        // the blend function on pop. The current colour isn't covered, hence the explicit reset to
        // white after drawing.
        GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_COLOR_BUFFER_BIT);

        applyTransform(type);

        GL11.glEnable(GL12.GL_RESCALE_NORMAL);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

        Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
        GL11.glDisable(GL11.GL_CULL_FACE);
        renderCloth(getPhase());
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

        GL11.glPopAttrib();
        GL11.glPopMatrix();
    }

    // Rebuilds the cached texture when the stack's tag, damage or the texture cache generation changes.
    private ResourceLocation getTexture(ItemStack item)
    {
        NBTTagCompound tag = item != null ? item.func_77978_p() : null;
        int damage = item != null ? item.func_77960_j() : 0;
        int generation = FlagTextureCache.getGeneration();
        CachedTexture cached = textureCache.get(item);

        // The tag check is by reference: a different compound triggers a rebuild, but edits inside
        // the same compound do not. A null texture result is cached as well.
        if (cached == null || cached.tag != tag || cached.damage != damage || cached.generation != generation)
        {
            ResourceLocation texture = FlagTextureCache.get(FlagData.fromItem(item));
            cached = new CachedTexture(tag, damage, generation, texture);
            textureCache.put(item, cached);
        }

        return cached.texture;
    }

    private void applyTransform(ItemRenderType type)
    {
        // Translate, then rotate, then scale means the scale acts on the cloth first. Inventory
        // cloth 1.875 tall shrinks to 1.35 and, after the -0.66 shift, spans about -0.66 to 0.69.
        if (type == ItemRenderType.INVENTORY)
        {
            GL11.glTranslatef(0.0F, -0.66F, 0.0F);
            GL11.glRotatef(18.0F, 0.0F, 1.0F, 0.0F);
            GL11.glScalef(0.72F, 0.72F, 0.72F);
        }
        else if (type == ItemRenderType.ENTITY)
        {
            GL11.glTranslatef(0.0F, -0.68F, 0.0F);
            GL11.glRotatef(20.0F, 0.0F, 1.0F, 0.0F);
            GL11.glScalef(0.65F, 0.65F, 0.65F);
        }
        else if (type == ItemRenderType.EQUIPPED_FIRST_PERSON)
        {
            GL11.glTranslatef(0.45F, -0.35F, 0.15F);
            GL11.glRotatef(-20.0F, 0.0F, 1.0F, 0.0F);
            GL11.glScalef(0.72F, 0.72F, 0.72F);
        }
        else
        {
            // Every other render type, including third-person equipped, uses this transform.
            GL11.glTranslatef(0.25F, -0.45F, 0.18F);
            GL11.glRotatef(-25.0F, 0.0F, 1.0F, 0.0F);
            GL11.glScalef(0.65F, 0.65F, 0.65F);
        }
    }

    @SuppressWarnings("unused")
    private void renderPole()
    {
        GL11.glPushMatrix();

        GL11.glTranslatef(0.0F, 1.5F, 0.0F);
        GL11.glScalef(1.0F, -1.0F, -1.0F);
        Minecraft.func_71410_x().func_110434_K().func_110577_a(POLE_TEXTURE);
        model.renderPole(0.0625F);

        GL11.glPopMatrix();
    }

    private float getPhase()
    {
        // Millisecond system time is wrapped every 100 seconds. Dividing by 50 turns it into ticks
        // at 20 per second, so 0.08 per tick matches the placed flag's speed; for example, 1000 ms
        // gives phase 1.6.
        long time = Minecraft.func_71386_F() % 100000L;
        return (float) time / 50.0F * 0.08F;
    }

    /**
     * Same 40-quad sheet as RenderFlag's cloth, but with no per-block phase offset, so all item
     * flags wave in unison.
     */
    private void renderCloth(float phase)
    {
        Tessellator tessellator = Tessellator.field_78398_a;

        float left = -FLAG_WIDTH * 0.5F;
        float top = FLAG_HEIGHT;

        tessellator.func_78382_b();

        for (int row = 0; row < HEIGHT_SEGMENTS; ++row)
        {
            float v0 = row / (float) HEIGHT_SEGMENTS;
            float v1 = (row + 1) / (float) HEIGHT_SEGMENTS;

            float y0 = top - FLAG_HEIGHT * v0;
            float y1 = top - FLAG_HEIGHT * v1;

            for (int column = 0; column < WIDTH_SEGMENTS; ++column)
            {
                float u0 = column / (float) WIDTH_SEGMENTS;
                float u1 = (column + 1) / (float) WIDTH_SEGMENTS;

                float x0 = left + FLAG_WIDTH * u0;
                float x1 = left + FLAG_WIDTH * u1;

                float z00 = getWaveZ(phase, u0, v0);
                float z10 = getWaveZ(phase, u1, v0);
                float z01 = getWaveZ(phase, u0, v1);
                float z11 = getWaveZ(phase, u1, v1);

                tessellator.func_78374_a(x0, y1, z01, u0, v1);
                tessellator.func_78374_a(x1, y1, z11, u1, v1);
                tessellator.func_78374_a(x1, y0, z10, u1, v0);
                tessellator.func_78374_a(x0, y0, z00, u0, v0);
            }
        }

        tessellator.func_78381_a();
    }

    private float getWaveZ(float phase, float u, float v)
    {
        float fixedPoint = v * v;
        float primary = MathHelper.func_76126_a(phase + u * 2.8F + v * 1.1F) * 0.085F;
        float detail = MathHelper.func_76126_a(phase * 0.63F - u * 4.2F + v * 1.7F) * 0.025F;
        float flutter = MathHelper.func_76126_a(phase * 2.4F + u * 6.5F - v * 2.0F) * 0.018F;

        // Uses RenderFlag's shared WIND_STRENGTH, so item and placed flags have the same
        // amplitude.
        return (primary + detail + flutter) * fixedPoint * RenderFlag.WIND_STRENGTH;
    }

    /**
     * Snapshot of the inputs a texture was built from, compared field by field to decide whether
     * to rebuild.
     */
    private static final class CachedTexture
    {
        private final NBTTagCompound tag;
        private final int damage;
        private final int generation;
        private final ResourceLocation texture;

        private CachedTexture(NBTTagCompound tag, int damage, int generation, ResourceLocation texture)
        {
            this.tag = tag;
            this.damage = damage;
            this.generation = generation;
            this.texture = texture;
        }
    }
}
