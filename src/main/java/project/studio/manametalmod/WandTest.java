/*
 * A test wand item that carries static and instance helpers which print game data through
 * MMM.Logg. The static show() walks every SP.SSeason and stores the current one in the shared
 * static seasonfx, which hasLV then compares against. getRingXZ builds a horizontal ring of Pos
 * cells. printArmorEffect and printTreeNames scan the item registry or a fixed tree list and log
 * armor lore and language-file lines. Its interaction handlers open GUI 253 on an EntityNpc and
 * give a Fire soul item on hitting an IDungeonBoss, acting only when the world's field_72995_K
 * flag is false.
 */
package project.studio.manametalmod;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Multimap;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

import project.studio.manametalmod.battle.ArmorEffect;
import project.studio.manametalmod.core.Pos;
import project.studio.manametalmod.core.RewardItemStack;
import project.studio.manametalmod.core.SP;
import project.studio.manametalmod.instance_dungeon.IDungeonBoss;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.items.ItemToolArmorBase;
import project.studio.manametalmod.items.ItemToolArmorLevel;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.manor.ThreeViewBuilder;
import project.studio.manametalmod.npc.EntityNpc;
import project.studio.manametalmod.soulinherit.SoulInheritPower;
import project.studio.manametalmod.tree.TreeItems;

/**
 * 测试魔杖
 */
public class WandTest extends Item{

	/**
	 * The 43 constants hold consecutive private-use code points, U+E000 for S1 through U+E02A for
	 * S43, one character each in declaration order.
	 */
	public static final String S1 = "\uE000";
	public static final String S2 = "\uE001";
	public static final String S3 = "\uE002";
	public static final String S4 = "\uE003";
	public static final String S5 = "\uE004";
	public static final String S6 = "\uE005";
	public static final String S7 = "\uE006";
	public static final String S8 = "\uE007";
	public static final String S9 = "\uE008";
	public static final String S10 = "\uE009";
	public static final String S11 = "\uE00A";
	public static final String S12 = "\uE00B";
	public static final String S13 = "\uE00C";
	public static final String S14 = "\uE00D";
	public static final String S15 = "\uE00E";
	public static final String S16 = "\uE00F";
	public static final String S17 = "\uE010";
	public static final String S18 = "\uE011";
	public static final String S19 = "\uE012";
	public static final String S20 = "\uE013";
	public static final String S21 = "\uE014";
	public static final String S22 = "\uE015";
	public static final String S23 = "\uE016";
	public static final String S24 = "\uE017";
	public static final String S25 = "\uE018";
	public static final String S26 = "\uE019";
	public static final String S27 = "\uE01A";
	public static final String S28 = "\uE01B";
	public static final String S29 = "\uE01C";
	public static final String S30 = "\uE01D";
	public static final String S31 = "\uE01E";
	public static final String S32 = "\uE01F";
	public static final String S33 = "\uE020";
	public static final String S34 = "\uE021";
	public static final String S35 = "\uE022";
	public static final String S36 = "\uE023";
	public static final String S37 = "\uE024";
	public static final String S38 = "\uE025";
	public static final String S39 = "\uE026";
	public static final String S40 = "\uE027";
	public static final String S41 = "\uE028";
	public static final String S42 = "\uE029";
	public static final String S43 = "\uE02A";
	
	@SuppressWarnings("unchecked")
	public WandTest()
    {
        // Sets up the item through base-class setters with the values 1 and 100, the mod's create
        // tab, the texture path manametalmod:WandTest and the unlocalized name WandMagicThunder4.
        this.func_77625_d(1);
        this.func_77656_e(100);
        this.func_77637_a(ManaMetalMod.tab_create);
        this.func_111206_d("manametalmod:WandTest");
        this.func_77664_n();
        this.func_77655_b("WandMagicThunder4");
    }
    
	public final static void showNamePack(List<RewardItemStack> ListItem)
	{
		
	}
	
	/**
	 * Static state shared by show() and hasLV. It is null until show() runs, and afterwards it
	 * holds the last season that show() visited.
	 */
	static SP.SSeason seasonfx = null;
	public final static void show()
	{
		// Visits the seasons in enum order and assigns each to seasonfx before calling
		// showNamePack, so a call made during the fill can see the season being processed.
		int size = SP.SSeason.values().length;
		for(int s=0;s<size;s++)
		{
			seasonfx = SP.SSeason.values()[s];
			List<RewardItemStack> list = new ArrayList<RewardItemStack>();
			showNamePack(list);
			// A season whose list comes back empty logs nothing, not even its header line.
			if(list.isEmpty())continue;
			MMM.Logg("\u79ae\u5699\u7a3d\u5699\u78d5\u5699\u8e1d\u856d : " +seasonfx.toString());
			for(int i=0;i<list.size();i++)
			{
				// Entries whose stack count field_77994_a is 1 or less are skipped. Only stacks of
				// two or more get a line showing display name, registry name, damage value and
				// count.
				if(list.get(i).item.field_77994_a <= 1)continue;
				MMM.Logg("***\u79ae\u5699\u7a3d\u5699\u8e1d\u856d\u5699\u7bb4 : " + list.get(i).item.func_82833_r()
						+ " / " + Item.field_150901_e.func_148750_c(list.get(i).item.func_77973_b()) + ":" + list.get(i).item.func_77960_j()
						+ " x " + list.get(i).item.field_77994_a);
			}
		}
		
		
	}
	
	/**
	 * Returns true only when seasonfx equals S, and the LV argument plays no part. Before show()
	 * has run, seasonfx is null, so a call with S null returns true.
	 */
	public final static boolean hasLV(SP.SSeason S,SP.LV LV){		
		return WandTest.seasonfx == S ;
	}
	
	public void onUsingTick(ItemStack stack,EntityPlayer player,int countTick)
    {

    }
	
	/**
	 * Returns the block positions whose horizontal distance from (cx, cz) lies within r ±
	 * thickness, all at height cy. For example, r=2 and thickness=0.5 give a squared range of 2.25
	 * to 6.25, which keeps the 4 cells at distSq=4 and the 8 at distSq=5 (12 in all) and drops distSq=2 and
	 * distSq=8.
	 */
	public static List<Pos> getRingXZ(int cx, int cy, int cz, int r, float thickness) {
		List<Pos> out = new ArrayList<Pos>();
	    // The inner radius is clamped at zero, so when thickness is at least r the centre cell is
	    // included. For example, r=0 and thickness=0.5 give rMax2=0.25 and return only the centre.
	    double rMin = Math.max(0.0F, r - thickness);
	    double rMax = r + thickness;
	    double rMin2 = rMin * rMin;
	    double rMax2 = rMax * rMax;

	    // The scan box reaches r+1 from the centre on each axis. Cells beyond that distance are
	    // never tested, even if they fall under rMax, which happens once thickness exceeds 1.
	    int minX = cx - r - 1;
	    int maxX = cx + r + 1;
	    int minZ = cz - r - 1;
	    int maxZ = cz + r + 1;

	    for (int x = minX; x <= maxX; x++) {
	      int dx = x - cx;
	      for (int z = minZ; z <= maxZ; z++) {
	        int dz = z - cz;
	        // The integer squared distance is compared with the squared double bounds. This avoids
	        // a square root and includes cells exactly on either edge.
	        int distSq = dx * dx + dz * dz;
	        if ((distSq >= rMin2) && (distSq <= rMax2)) {
	          out.add(new Pos(x, cy, z));
	        }
	      }
	    }
	    return out;
	  }
	
	// 盔甲效果列表
	public void printArmorEffect(EntityPlayer player) {
		// Snapshots the item registry into a list so that it can be indexed by position while the
		// loop runs.
		List<Item> items = ImmutableList.copyOf(Item.field_150901_e);
		List<String> list = new ArrayList<String>();
		int size = items.size();
		for (int s = 0; s < size; s++) {
			Item item = items.get(s);

			if (item instanceof ItemArmor) {
				ItemArmor armor = (ItemArmor) item;
				// Only armor whose field_77881_a is 0 is reported. A material is printed only when
				// StatCollector.func_94522_b accepts the key
				// item.lore.ArmorEffect.title.<material>.
				if (armor.field_77881_a == 0) {
					ItemArmor.ArmorMaterial AM = armor.func_82812_d();
					String text = "item.lore.ArmorEffect.title." + AM.toString();
					if (StatCollector.func_94522_b(text)) {

						ItemStack stack = new ItemStack(armor, 1, 0);
						String name = stack.func_82833_r().replace("\u5699\u78d0\u5699\u8e1d\u856d", "").replace("\u5699\u78ca\u5699\u7de0", "");
						MMM.Logg(name + "\u5699\u8abc\u5589\u856d: " + MMM.getTranslateText(text));

						// The required level comes from needLV when the item is an
						// ItemToolArmorBase, and is 0 otherwise.
						int LV = item instanceof ItemToolArmorBase ? ((ItemToolArmorBase) item).needLV : 0;
						MMM.Logg("\u5699\u78d5\u5699\u8e1d\u856df\u5699\u8c4e\u6c42\u5699\u8e1d\u856d\u5699\u8e1d\u856d: " + LV);

						ArmorEffect.addLore(list, AM, player, EnumChatFormatting.WHITE);
						for (int z = 0; z < list.size(); z++) {
							MMM.Logg(list.get(z));
						}
						// The lore list is reused across items, so it is cleared after each print.
						// Without the clear, the next material's lines would follow the earlier
						// ones.
						list.clear();
					}
				}
			}

			if (item instanceof ItemToolArmorLevel) {
				ItemToolArmorLevel lavelarmor = (ItemToolArmorLevel) item;
				if (lavelarmor.field_77881_a == 0) {
					// Level armor can carry several materials. Each material whose title key
					// passes the check produces its own block, but each block uses the same
					// display name taken from a damage-0 stack.
					for (int x = 0; x < lavelarmor.materials.length; x++) {
						ItemArmor.ArmorMaterial AM = lavelarmor.materials[x];
						String text = "item.lore.ArmorEffect.title." + AM.toString();
						if (StatCollector.func_94522_b(text)) {

							ItemStack stack = new ItemStack(lavelarmor, 1, 0);
							String name = stack.func_82833_r().replace("\u5699\u78d0\u5699\u8e1d\u856d", "").replace("\u5699\u78ca\u5699\u7de0", "");
							MMM.Logg(name + "\u5699\u8abc\u5589\u856d: " + MMM.getTranslateText(text));

							int LV = item instanceof ItemToolArmorBase ? ((ItemToolArmorBase) item).needLV : 0;
							MMM.Logg("\u5699\u78d5\u5699\u8e1d\u856df\u5699\u8c4e\u6c42\u5699\u8e1d\u856d\u5699\u8e1d\u856d: " + LV);

							ArmorEffect.addLore(list, AM, player, EnumChatFormatting.WHITE);
							for (int z = 0; z < list.size(); z++) {
								MMM.Logg(list.get(z));
							}
							list.clear();
						}
					}
				}
			}
		}
	}
	
	Queue<ThreeViewBuilder.Place> queue;
	public void printTreeNames()
	{
		List<TreeItems> list = new ArrayList<TreeItems>();
		list.add(ItemCraft10.CherryWhite);
		list.add(ItemCraft10.Jacaranda);
		list.add(ItemCraft10.DouglasFir);
		list.add(ItemCraft10.Ginkgo);
		list.add(ItemCraft10.Kapok);
		list.add(ItemCraft10.Mahogany);
		list.add(ItemCraft10.FirmianaSimplex);
		list.add(ItemCraft10.TaxusCuspidata);
		list.add(ItemCraft10.LiquidambarFormosana);
		list.add(ItemCraft10.BischofiaJavanica);
		list.add(ItemCraft10.TaxodiumDistichum);
		list.add(ItemCraft10.MicheliaCompressa);
		list.add(ItemCraft10.Poinciana);
		list.add(ItemCraft10.AlstoniaScholaris);
		list.add(ItemCraft10.Melaleuca);
		list.add(ItemCraft10.ElaeocarpusSylvestris);
		list.add(ItemCraft10.LagerstroemiaSubcostata);
		list.add(ItemCraft10.ChamaecyparisFormosensis);
		list.add(ItemCraft10.WhiteCedarwood);
		// names[s] must line up with list.get(s). Both hold 19 entries in the same order, and
		// adding a tree to only one of them would shift or overrun the pairing.
		String[] names = {
				"\u5699\u7787\u5699\u8e1d\u856d\u5699\u8e1d\u856d",
				"\u5699\u8910\u82b1\u6979",
				"\u5699\u8e1d\u856dX\u5699\u778b",
				"\u5699\u8913\u6539\u856d\u5699\u8e1d\u856d",
				"\u5699\u8e1d\u856d\u7969\u5699\ufffd",
				"\u5699\u8e1d\u856d\u5699\u8e1d\u856d",
				"\u5699\u8e1d\u856d\u5699\u8e1d\u856d",
				"\u5699\u8e1d\u856d\u5699\u8e1d\u856d\u5699\u8e1d\u856d",
				"\u5699\u8e1d\u856d\u5699\u8e1d\u856d\u5699\u8e1d\u856d",
				"\u5699\u78bc\u82f3\u5699\u8e1d\u856d",
				"\u5699\u8e1d\u856d\u5699\u8acb\u677e",
				"\u5699\u778b\u5699\u8ce0\u4f10\u856d",
				"\u5699\u8e1d\u856d\u81da\u5699\ufffd",
				"\u5699\u8753\u677f\u5699\u8e1d\u856d",
				"\u5699\u8abf\u5343\u5699\u7bc1",
				"\u5699\u7de8\u5699\u8e1d\u856d\u5699\u7a37",
				"\u5699\u761f\u5699\u7f75\u5699\u8e1d\u856d",
				"\u5699\u8e1d\u856d\u5699\u8ad2\u6b79\u856d",
				"\u5699\u8abf\u5589\u856d\u5699\u778b" };
		int size = list.size();
		for(int s=0;s<size;s++)
		{
			TreeItems item = list.get(s);
			// For each tree, seven language-file lines are logged: log, leaves, planks, stairs,
			// slab, sapling and log_break. Each is built by replacing the %%% placeholder with
			// that tree's name.
			MMM.Logg("tile.treelog_"+item.name+".name=%%%\u5699\u8e1d\u856d\u5699\ufffd".replace("%%%",names[s]));
			MMM.Logg("tile.treeleaves_"+item.name+".name=%%%\u5699\u8e1d\u856d".replace("%%%",names[s]));
			MMM.Logg("tile.treeplanks_"+item.name+".name=%%%\u5699\u8e1d\u856d\u5699\ufffd".replace("%%%",names[s]));
			MMM.Logg("tile.treestairs_"+item.name+".name=%%%\u5699\u8e1d\u856d\u5699\u8e1d\u856d".replace("%%%",names[s]));
			MMM.Logg("tile.treeslab_"+item.name+".name=%%%\u5699\u7bad\u5699\u7bcc".replace("%%%",names[s]));
			MMM.Logg("tile.treesapling_"+item.name+".name=%%%\u5699\u8e1d\u856d]".replace("%%%",names[s]));
			MMM.Logg("tile.treelog_break_"+item.name+".name=\u5699\u8e1d\u856d\u5699\ufffd%%%\u5699\u8e1d\u856d\u5699\ufffd".replace("%%%",names[s]));
		}
	}
	
	public ItemStack func_77659_a(ItemStack stack, World world,EntityPlayer player)
    {
		int x = (int)player.field_70165_t;
		int y = (int)player.field_70163_u;
		int z = (int)player.field_70161_v;
		double posX =player.field_70165_t;
		double posY =player.field_70163_u;
		double posZ =player.field_70161_v;

		
		if(player.field_70170_p.field_72995_K){
			
		}
		
    		if(!player.field_70170_p.field_72995_K){
    			
    		}
    		
    		if(!player.field_70170_p.field_72995_K){
    		
    			

    	}
    		

    		if(player.field_70170_p.field_72995_K){
     			
     		}
    		
    		if(world.field_72995_K){
    			
    		}
		 
        return stack;
    }
    
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
    {
    	// Adds one fixed English line to the tooltip list, whatever the stack or the advanced
    	// flag.
    	list.add("Possessing this item instantly completes the mission");
    }
    
	public static float offect = 0F;
    
    public boolean func_111207_a(ItemStack itemStack, EntityPlayer player,EntityLivingBase target)
    {
    	
    	// When field_72995_K is false and the target is an EntityNpc, GUI id 253 is opened at the
    	// player's position truncated to ints. The method returns true in every case.
    	if(!player.field_70170_p.field_72995_K){
			if(target instanceof EntityNpc && player instanceof EntityPlayer){
				
				player.openGui(ManaMetalMod.instance,
						253, player.field_70170_p,
						(int) player.field_70165_t,
						(int) player.field_70163_u,
						(int) player.field_70161_v);
			}
    	}

        return true;
    }
    
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase player)
    {
    	// When field_72995_K is false, hitting an IDungeonBoss drops that boss's Fire soul item to
    	// the attacking player, provided the attacker is a player, and the method returns true.
    	// When the flag is true, the result comes from the superclass.
    	if(!player.field_70170_p.field_72995_K){
			if(target instanceof IDungeonBoss && player instanceof EntityPlayer){
				
				MMM.spawnItemToPlayer(SoulInheritPower.getItemSoulRemembers((IDungeonBoss)target, ManaElements.Fire), (EntityPlayer) player);
			}
    	}else{
    		return super.func_77644_a(stack, target, player);
    	}

        return true;
    }
    
    public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player,Entity entity)
    {
    	if(player.field_70170_p.field_72995_K) {
    		if(entity instanceof EntityLivingBase) {
    			
    		}
    	}
    	
        // The result is always the superclass's, for any entity.
        return super.onLeftClickEntity(stack, player, entity);
    }
    public void main(){
    	
    	boolean flag = false;
    	if(flag){
    		function(null);
    	}
    }

    public void function(Object obj){
    	
    }
    
    
    public int getExpansion(ItemStack itemStack)
    {
        return 0;
    }
	
	public int func_77626_a(final ItemStack stack)
    {
        // With a use duration of 72000 and the bow action below, holding use keeps the item in a
        // continuous bow-draw state.
        return 72000;
    }    
    public EnumAction func_77661_b(final ItemStack stack)
    {
        return EnumAction.bow;
    }
    public EnumRarity func_77613_e(ItemStack stack)
    {
        return EnumRarity.rare;
    }
    
	public Multimap func_111205_h()
    {
        // A new empty HashMultimap is built on each call, so no entries are contributed.
        return HashMultimap.create();
    }
}
