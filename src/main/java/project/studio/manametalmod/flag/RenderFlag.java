/*
 * Renders a placed flag block: a pole model plus a cloth sheet textured from FlagTextureCache for
 * the tile's FlagData. The entry point picks the wall or standing layout from the tile's block and
 * derives a Y rotation from metadata. It then draws the pole and the cloth, each inside its own
 * matrix push and pop. The cloth is a 4 by 10 grid of quads bent by getWaveZ, with a phase taken
 * from world time and block position and scaled by the shared WIND_STRENGTH.
 */
package project.studio.manametalmod.flag;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderFlag extends TileEntitySpecialRenderer
{
    /**
     * Multiplier on every cloth offset; it is public and mutable, and RenderItemFlag reads it too.
     */
    public static float WIND_STRENGTH = 2.5F;

    private static final ResourceLocation POLE_TEXTURE = new ResourceLocation("manametalmod", "textures/model/flag/pole.png");

    /**
     * Together these give 40 quads over a 0.75 by 1.875 sheet; RenderItemFlag keeps its own copies
     * of these values.
     */
    private static final int WIDTH_SEGMENTS = 4;
    private static final int HEIGHT_SEGMENTS = 10;
    private static final float FLAG_WIDTH = 0.75F;
    private static final float FLAG_HEIGHT = 1.875F;

    private final ModelFlag standingModel = new ModelFlag();
    private final ModelFlagWall wallModel = new ModelFlagWall();

    @Override
    public void func_147500_a(TileEntity tileEntity, double x, double y, double z, float partialTicks)
    {
        TileEntityFlag tile = (TileEntityFlag) tileEntity;

        boolean wall = tile.func_145838_q() == FlagCore.flagWall;
        float rotation = getRotation(tile, wall);

        // The pole is drawn before the texture check, so a flag with no design still shows its
        // pole.
        renderPole(tile, x, y, z, rotation, wall);
        renderDesign(tile, x, y, z, rotation, wall, partialTicks);
    }

    // Standing flags use metadata bits 1-2 as a quarter turn; wall flags use the facing side (2-5).
    private float getRotation(TileEntityFlag tile, boolean wall)
    {
        int metadata = tile.func_145832_p();

        if (!wall)
        {
            // Masking keeps bits 1-2, giving 0, 2, 4 or 6, so 0, 90, 180 or 270 degrees; metadata
            // 5 masks to 4 and yields 180.
            return (metadata & 0x06) * 45F;
        }

        if (metadata == 2) return 180F;
        if (metadata == 3) return 0F;
        if (metadata == 4) return 90F;
        if (metadata == 5) return -90F;

        return 0F;
    }

    private void renderPole(TileEntityFlag tile, double x, double y, double z, float rotation, boolean wall)
    {
        GL11.glPushMatrix();

        if (wall)
        {
            // Wall poles pivot about the block centre and turn by fixed angles per facing, not by
            // the rotation argument.
            GL11.glTranslatef((float) x + 0.5F, (float) y + 0.5F, (float) z + 0.5F);

            switch (tile.func_145832_p())
            {
                case 2: GL11.glRotatef(180.0F, 0.0F, 1.0F, 0.0F); break;
                case 3: GL11.glRotatef(0.0F, 0.0F, 1.0F, 0.0F); break;
                case 4: GL11.glRotatef(270.0F, 0.0F, 1.0F, 0.0F); break;
                case 5: GL11.glRotatef(90.0F, 0.0F, 1.0F, 0.0F); break;
            }
        }
        else
        {
            GL11.glTranslatef((float) x + 0.5F, (float) y + 1.5F, (float) z + 0.5F);

            // Masked values 2 and 6 reuse rotation (90 or 270), while 0 and 4 take fixed turns of
            // 180 and 0 degrees.
            switch (tile.func_145832_p() & 0x06)
            {
                case 0: GL11.glRotatef(180.0F, 0.0F, 1.0F, 0.0F); break;
                case 2: GL11.glRotatef(rotation, 0.0F, 1.0F, 0.0F); break;
                case 4: GL11.glRotatef(0.0F, 0.0F, 1.0F, 0.0F); break;
                case 6: GL11.glRotatef(rotation, 0.0F, 1.0F, 0.0F); break;
            }
        }

        // Flips Y and Z before the model draws; 0.0625 is 1/16, passed as the model's scale.
        GL11.glScalef(1.0F, -1.0F, -1.0F);
        func_147499_a(POLE_TEXTURE);

        if (wall)
        {
            wallModel.renderPole(0.0625F);
        }
        else
        {
            standingModel.renderPole(0.0625F);
        }

        GL11.glPopMatrix();
    }

    private void renderDesign(TileEntityFlag tile, double x, double y, double z, float rotation, boolean wall, float partialTicks)
    {
        FlagData data = tile.getData();
        ResourceLocation texture = FlagTextureCache.get(data);

        if (texture == null)
        {
            return;
        }

        GL11.glPushMatrix();

        if (wall)
        {
            // Wall cloth sits 0.94 below the block base and 0.07 from the side matching the
            // facing; the default repeats case 5.
            switch (tile.func_145832_p())
            {
                case 2: GL11.glTranslatef((float) x + 0.5F, (float) y - 0.94F, (float) z + 0.93F); break;
                case 3: GL11.glTranslatef((float) x + 0.5F, (float) y - 0.94F, (float) z + 0.07F); break;
                case 4: GL11.glTranslatef((float) x + 0.93F, (float) y - 0.94F, (float) z + 0.5F); break;
                case 5: GL11.glTranslatef((float) x + 0.07F, (float) y - 0.94F, (float) z + 0.5F); break;
                default: GL11.glTranslatef((float) x + 0.07F, (float) y - 0.94F, (float) z + 0.5F); break;
            }
        }
        else
        {
            // Standing cloth is nudged 0.1 off centre per quarter turn; for example, masked value
            // 0 puts it at z + 0.6.
            switch (tile.func_145832_p() & 0x06)
            {
                case 0: GL11.glTranslatef((float) x + 0.5F, (float) y + 0.02F, (float) z + 0.6F); break;
                case 2: GL11.glTranslatef((float) x + 0.4F, (float) y + 0.02F, (float) z + 0.5F); break;
                case 4: GL11.glTranslatef((float) x + 0.5F, (float) y + 0.02F, (float) z + 0.4F); break;
                case 6: GL11.glTranslatef((float) x + 0.6F, (float) y + 0.02F, (float) z + 0.5F); break;
                default: GL11.glTranslatef((float) x + 0.5F, (float) y + 0.02F, (float) z + 0.4F); break;
            }
        }

        GL11.glRotatef(rotation, 0.0F, 1.0F, 0.0F);

        // The cloth is one sheet of quads, so culling is turned off to show both sides, and
        // blending lets transparent texels show through.
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

        func_147499_a(texture);
        renderCloth(tile, partialTicks);

        // Restores fixed states (white, blend off, culling on), not whatever was active before
        // this call.
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_CULL_FACE);
        GL11.glPopMatrix();
    }

    private void renderCloth(TileEntityFlag tile, float partialTicks)
    {
        Tessellator tessellator = Tessellator.field_78398_a;
        // Partial ticks smooth the motion between ticks. With no world the phase barely moves.
        // World time is wrapped to one day (24000 ticks) so the phase stays within float and sine table range.
        float time = tile.func_145831_w() != null ? tile.func_145831_w().func_82737_E() % 24000L + partialTicks : partialTicks;
        // Block X and Z offset the phase so neighbouring flags don't move in step; at x=10, z=20
        // it adds 3.1 + 3.4 = 6.5.
        float phase = time * 0.08F + tile.field_145851_c * 0.31F + tile.field_145849_e * 0.17F;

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

                // Each corner uses its own (u, v), so corners shared by neighbouring quads get
                // equal depths and the sheet has no gaps.
                float z00 = getWaveZ(phase, u0, v0);
                float z10 = getWaveZ(phase, u1, v0);
                float z01 = getWaveZ(phase, u0, v1);
                float z11 = getWaveZ(phase, u1, v1);

                // Corners go bottom-left, bottom-right, top-right, top-left; v is 0 at the top
                // edge, where y = 1.875.
                tessellator.func_78374_a(x0, y1, z01, u0, v1);
                tessellator.func_78374_a(x1, y1, z11, u1, v1);
                tessellator.func_78374_a(x1, y0, z10, u1, v0);
                tessellator.func_78374_a(x0, y0, z00, u0, v0);
            }
        }

        tessellator.func_78381_a();
    }

    // Sum of three sine waves; the amplitude grows with v squared so the top edge stays still.
    private float getWaveZ(float phase, float u, float v)
    {
        float fixedPoint = v * v;
        float primary = MathHelper.func_76126_a(phase + u * 2.8F + v * 1.1F) * 0.085F;
        float detail = MathHelper.func_76126_a(phase * 0.63F - u * 4.2F + v * 1.7F) * 0.025F;
        float flutter = MathHelper.func_76126_a(phase * 2.4F + u * 6.5F - v * 2.0F) * 0.018F;

        // Peak offset is 0.128 × v² × 2.5: at most 0.32 at the bottom edge and 0.08 at half
        // height, where v² is 0.25.
        return (primary + detail + flutter) * fixedPoint * WIND_STRENGTH;
    }
}
