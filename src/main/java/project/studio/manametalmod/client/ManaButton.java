/*
 * Client-side button that draws its face from one shared texture sheet and plays a sound when
 * clicked. The Type code picks where on the sheet the face is read from, and hovering moves that
 * spot further down. The width and height given to the constructors are copied into this class's
 * own fields, which both the hover test and the draw size read. Unless soundbase is set, a click
 * plays one of three book sounds at random, with a random float passed along with it.
 */
package project.studio.manametalmod.client;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class ManaButton extends GuiButton
{
	/**
	 * One sheet serves every Type. Each Type only changes the source offset within it, so a new
	 * style needs a matching region on this image.
	 */
	public static final ResourceLocation Texturesbutton = new ResourceLocation("manametalmod:textures/gui/book/button.png");
    /** Button width in pixels */
    public int field_146120_f;

    /** Button height in pixels */
    public int field_146121_g;
    
    /**
     * Style code read when drawing to choose the texture offset. Codes 7 and 8 move down 10 when
     * hovered and all others move down 20. A value outside 1 to 15 keeps offset 0,0 plus that
     * shift.
     */
    public int Type;
    
    /**
     * When true, clicks play the inherited sound instead of a random book sound.
     */
    public boolean soundbase=false;

    public ManaButton(int Id, int PosX, int PosY, int width, int height, String text,int type) 
    {
		super(Id, PosX, PosY, width, height, text);
		// The hover test and the textured draw both read these copies.
		this.field_146120_f = width;
        this.field_146121_g = height;
        this.Type=type;
	}
    public ManaButton(int Id, int PosX, int PosY, int width, int height, String text,int type,boolean soundbase) 
    {
		super(Id, PosX, PosY, width, height, text);
		this.field_146120_f = width;
        this.field_146121_g = height;
        this.Type=type;
        this.soundbase=soundbase;
	}
    
	@Override
	public void func_146112_a(Minecraft mc, int parX, int parY)
	{
		FontRenderer fontrenderer = mc.field_71466_p;
        if (this.field_146125_m)
        {
            // True while the mouse point lies in the half-open rectangle from x to x+width and
            // from y to y+height, so the right and bottom edges count as outside.
            boolean isButtonPressed = parX >= this.field_146128_h && parY >= this.field_146129_i && parX < this.field_146128_h + this.field_146120_f && parY < this.field_146129_i + this.field_146121_g;
            // Resets the tint to opaque white so the texture keeps its own colours.
            GL11.glColor4f(1, 1, 1, 1);
            mc.func_110434_K().func_110577_a(Texturesbutton);
            int textureX = 0, textureY = 0;
            // A disabled Type 10 button skips the offset table and draws the fixed region at
            // 171,130 instead.
            if(this.field_146124_l==false && Type==10){
            	func_73729_b(this.field_146128_h,this.field_146129_i,171, 130, this.field_146120_f, this.field_146121_g);
            }else{
	            // Hover shifts the source down the sheet before the per-Type offsets are added.
	            // For example, a hovered Type 3 ends at 171,61 (20+41), and a hovered Type 7 ends
	            // at 21,193 (10+183).
	            if (isButtonPressed)
	            {
	                if (Type == 8 || Type == 7 )
	                {
	                	textureY += 10;
	                }else{
	                	textureY += 20;
	                }
	            }
	            //灵能书籍主页按钮
	            if(Type==1){
	            	textureX +=171;
	            }
	            //灵能书籍目录按钮
	            if(Type==2){
	            	textureX +=202;
	            }
	            //灵能书籍前进按钮
	            if(Type==3){
	            	textureX +=171;
	            	textureY +=41;
	            }
	            //灵能书籍后退按钮
	            if(Type==4){
	            	textureY += 90;
	            }
	            //灵能书籍崭新的灵能进度条
	            if(Type==5){
	            	textureY += 136;
	            }
	            //灵能书籍更新的灵能进度条
	            if(Type==6){
	            	textureY += 139;
	            }
	            //GUI上的箭头上
	            if(Type==7){
	            	textureY += 183;
	            	textureX +=21;
	            }
	            //GUI上的箭头左
	            if(Type==8){
	            	textureY += 183;
	            }
	            //GUI上的箭头右
	            if(Type==9){
	            	textureY += 209;
	            }
	            //灵能书籍选择按钮
	            if(Type==10){
	            	textureX +=171;
	            	textureY += 90;
	            }
	            //界面按钮，Type11为普通风格
				if(Type==11){
					textureX +=0;
				}
				if(Type==12){
					textureX +=207;
					textureY += 46;
				}
				if(Type==13){
					textureX +=30;
				}
				if(Type==14){
					textureX +=60;
				}
				if(Type==15){
					textureX +=0;
					textureY += 40;
				}
				// The source region has the button's own width and height, read from the
				// accumulated offset.
				func_73729_b(this.field_146128_h, this.field_146129_i, textureX, textureY, this.field_146120_f, this.field_146121_g);
            }
        }
		if(Type==14)
		{
			// The label is centred horizontally and placed (height−8)/2 below the top edge, for
			// example 6 pixels down on a 20-pixel button.
			this.func_73732_a(fontrenderer, this.field_146126_j, this.field_146128_h + this.field_146120_f / 2, this.field_146129_i + (this.field_146121_g - 8) / 2, 14737632);
		}
		else
		{
			this.func_73732_a(fontrenderer, this.field_146126_j, this.field_146128_h + this.field_146120_f / 2, this.field_146129_i + (this.field_146121_g - 8) / 2, 14737632);
		}
	}
    @Override
    public void func_146113_a(SoundHandler sound)
    {
    	
    	// When soundbase is set, the inherited click sound plays and the random choice is skipped.
    	if(soundbase) 
    	{
    		super.func_146113_a(sound);
    		return;
    	}
    	// Reuses the Random held by this client object chain instead of creating a new one.
    	Random random = Minecraft.func_71410_x().field_71441_e.field_73012_v;
    	// c picks one of the three book sounds evenly, and b lies in [0.5, 1.5) and is passed
    	// along with the chosen sound.
    	int c=random.nextInt(3);
    	float b=random.nextFloat()+0.5f;
    	switch(c)
    	{
    		case 0:
                sound.func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation("manametalmod","book.open1"), b));
    			break;
    		case 1:
                sound.func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation("manametalmod","book.open2"), b));
    			break;
    			
    		case 2:
                sound.func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation("manametalmod","book.open3"), b));
    			break;
    	}
    }
}
