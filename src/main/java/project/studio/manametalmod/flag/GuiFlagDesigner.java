/*
 * Client screen for the flag designer, which edits a local FlagData read from the item in slot 0
 * of the designer tile. Each tick the slot is checked, and the design is reloaded when a different
 * stack object appears there. The buttons change only the local copy. Done sends the whole design
 * to the server in a MessageFlagDesigner. The layer list is drawn as rows 15 pixels apart that can
 * be clicked to select a layer, and the preview is taken from FlagTextureCache.
 */
package project.studio.manametalmod.flag;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.network.PacketHandlerMana;

public class GuiFlagDesigner extends GuiContainer 
{
		private final ContainerFlagDesigner container;
		private FlagData design = new FlagData();
		private ItemStack observedStack;
		/**
		 * -1 means no layer is selected; otherwise the value is kept within 0..layerCount-1.
		 */
		private int selectedLayer = -1;
	
		public static final ResourceLocation texture = new ResourceLocation(
				"manametalmod:textures/gui/GuiFlagDesigner.png");
	
		public GuiFlagDesigner(InventoryPlayer player,TileEntityFlagDesigner tile)
		{
				super(new ContainerFlagDesigner(player, tile));
				this.container = (ContainerFlagDesigner) field_147002_h;
				this.field_146999_f = 256;
				this.field_147000_g = 256;
		}
    
		@Override
		public void func_73866_w_() 
		{
				super.func_73866_w_();
				// initGui runs again when the screen is resized, so old buttons are cleared first
				// to avoid duplicates.
				field_146292_n.clear();
				int x = field_147003_i, y = field_147009_r;
				field_146292_n.add(new GuiButton(0, x + 7, y + 95, 64, 20,
						MMM.getTranslateText("GuiFlagDesigner.base")));
				field_146292_n.add(new GuiButton(7, x + 7, y + 117, 64, 20,
						MMM.getTranslateText("GuiFlagDesigner.done")));
				field_146292_n.add(new GuiButton(1, x + 181, y + 7, 64, 20, 
						MMM.getTranslateText("GuiFlagDesigner.add")));
				field_146292_n.add(new GuiButton(2, x + 181, y + 28, 64, 20,
						MMM.getTranslateText("GuiFlagDesigner.pattern")));
				field_146292_n.add(new GuiButton(3, x + 181, y + 49, 64, 20,
						MMM.getTranslateText("GuiFlagDesigner.color")));
				field_146292_n.add(new GuiButton(4, x + 181, y + 70, 64, 20, 
						MMM.getTranslateText("GuiFlagDesigner.up")));
				field_146292_n.add(new GuiButton(5, x + 181, y + 91, 64, 20, 
						MMM.getTranslateText("GuiFlagDesigner.down")));
				field_146292_n.add(new GuiButton(6, x + 181, y + 112, 64, 20, 
						MMM.getTranslateText("GuiFlagDesigner.del")));
		}
    
		@Override
		public void func_73876_c() 
		{
				super.func_73876_c();
				ItemStack stack = container.tile.func_70301_a(0);
				// This is a reference comparison, so local edits are kept until the slot holds a
				// different ItemStack object, and then they are replaced by that item's design.
				if (stack != observedStack) 
				{
						observedStack = stack;
						design = FlagData.fromItem(stack);
						// The topmost layer (last index) is selected by default, or -1 when the
						// design has no layers.
						selectedLayer = design.getLayerCount() > 0 ? 
							design.getLayerCount() - 1 : -1;
				}
		}
    
		@Override
		protected void func_146284_a(GuiButton button) 
		{
				if(button.field_146127_k==0)
				{
						// Cycles through 16 base colours; 15 + 1 = 16, and 16 & 15 = 0.
						design.setBaseColor((design.getBaseColor()+1)& 15);
				}
				// The new layer is selected only if addLayer reports success; otherwise the
				// selection stays where it was.
				if(button.field_146127_k==1&&design.addLayer(FlagPattern.full, 
						FlagColor.WHITE)){selectedLayer=design.getLayerCount()-1;}
				// Buttons 2 to 6 act on the selected layer, so they do nothing when there is no
				// valid selection.
				if(selectedLayer>=0&&selectedLayer<design.getLayerCount())
				{
						// Steps to the next pattern; after fish (id 49), byId(50) wraps back to
						// full.
						if(button.field_146127_k==2)
								design.setLayer(selectedLayer,FlagPattern.byId(
									design.getPattern(selectedLayer).ordinal()+1),
								design.getLayerColor(selectedLayer));
						if(button.field_146127_k==3)
								design.setLayer(selectedLayer,design.getPattern(
									selectedLayer),FlagColor.byId(
									design.getLayerColor(selectedLayer).ordinal()+1));
						if(button.field_146127_k==4)
						{
								design.moveLayer(selectedLayer,-1);
								// The selection follows the moved layer upward, clamped at index
								// 0.
								selectedLayer=Math.max(0,selectedLayer-1);
						}
						if(button.field_146127_k==5)
						{
								design.moveLayer(selectedLayer,1);
								// The selection follows the moved layer downward, clamped at the
								// last index.
								selectedLayer=Math.min(design.getLayerCount()-1, selectedLayer+1);
						}
						if(button.field_146127_k==6)
						{
								design.removeLayer(selectedLayer);
								// Keeps the same index unless it now falls past the end. For
								// example, with 3 layers, removing index 2 selects min(2,1) = 1;
								// removing the only layer gives -1.
								selectedLayer=Math.min(selectedLayer,design.getLayerCount()-1);
						}
				}
				// Done is sent only if the last stack seen in the slot is a flag item; the server
				// re-checks the same condition.
				if(button.field_146127_k==7&& observedStack!=null
						&& observedStack.func_77973_b()==FlagCore.flagItem)
				{
						PacketHandlerMana.INSTANCE.sendToServer(
								new MessageFlagDesigner(container.tile.field_145851_c
							,container.tile.field_145848_d,
								container.tile.field_145849_e,design));
				}
		}
    
		@Override
		protected void func_73864_a(int mouseX,int mouseY,int button) 
		{
				super.func_73864_a(mouseX,mouseY, button);
				for(int i=0;i<design.getLayerCount();++i)
				{
						// Uses the same row geometry as the background: x from 90 to 171, height
						// 14, rows every 15 pixels.
						int x=field_147003_i+90, y=field_147009_r+7+i*15;
						if(mouseX>=x&&mouseX<x+82&&mouseY>=y&&mouseY<y+14)
						{
								selectedLayer=i;
								// Returns on the first hit, so a click selects at most one row.
								return;
						}
				}
		}
    
		@Override
		protected void func_146976_a(float partialTicks,int mouseX,int mouseY) 
		{
				field_146297_k.func_110434_K().func_110577_a(texture);
				func_73729_b(field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g);
				// The preview is drawn only while the slot holds a stack.
				if (observedStack != null) drawFlagPreview(field_147003_i + 29, field_147009_r + 12, 20, 48);
				for (int i = 0; i < design.getLayerCount(); i++) {
						int y=field_147009_r+7+i*15;
						Gui.func_73734_a(field_147003_i+90,y,field_147003_i+172,y+14,
								i==selectedLayer? -9408400:-13092808);
				}
		}
    
		@Override
		protected void func_146979_b(int mouseX, int mouseY) 
		{
				for(int i=0;i<design.getLayerCount();++i)
				{field_146289_q.func_78276_b((i+1) +"-" +
					MMM.getTranslateText("flag.pattern."+design.getPattern(i).toString()), 92, 10+i*15, 
					0xffffff);}
		}
    
		private void drawFlagPreview(int x, int y, int width, int height) 
		{
				ResourceLocation texture=FlagTextureCache.get(design);
				// Null means the texture cache is full, so the preview is skipped.
				if(texture==null) return;
				GL11.glEnable(GL11.GL_BLEND);
				GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
				drawLayer(texture, 0xffffff, x, y, width, height);
				// Resets the GL colour so that later GUI drawing is not tinted by drawLayer.
				GL11.glColor4f(1f, 1f, 1f, 1f);
		}
		
		private void drawLayer(ResourceLocation texture,int rgb,int x,int y,int width,int height) 
		{
				field_146297_k.func_110434_K().func_110577_a(texture);
				// The texture is tinted through the GL colour; the preview passes white, so the
				// baked colours appear unchanged.
				GL11.glColor4f((rgb>>16 &255)/255f,(rgb>>8 &255)/255f, (rgb&255)/255f,1F);
				Tessellator tessellator = Tessellator.field_78398_a;
				tessellator.func_78382_b();
				// Emits one quad whose UVs span the whole texture, 0..1 on both axes.
				tessellator.func_78374_a(x,y+height, this.field_73735_i, 0, 1);
				tessellator.func_78374_a(x+width,y+height, this.field_73735_i, 1, 1);
				tessellator.func_78374_a(x+width,y, this.field_73735_i, 1, 0);
				tessellator.func_78374_a(x,y, this.field_73735_i, 0, 0);
				tessellator.func_78381_a();
		}
}
