/*
 * Lists the pattern shapes a flag layer can use. Each constant is tied to a texture file of the
 * same name, and its ordinal serves as the numeric id in byId and in network messages.
 */
package project.studio.manametalmod.flag;

import net.minecraft.util.ResourceLocation;

public enum FlagPattern 
{
		full,
		stripe_bottom,
		stripe_top,
		stripe_left,
		stripe_right,
		stripe_center,
		stripe_middle,
		diagonal_left,
		diagonal_right,
		cross,
		straight_cross,
		triangle_top,
		triangle_bottom,
		circle,
		rhombus,
		border,
		three_lines,
		triangles_top,
		triangles_bottom,
		stripe_downleft,
		stripe_downright,
		central_cross,
		heart,
		arrow,
		curly_border,
		square_bottom_left,
		square_bottom_right,
		square_top_left,
		square_top_right,
		half_horizontal_top,
		half_horizontal_bottom,
		gradient,
		gradient_up,
		planet,
		crusades,
		crystal,
		wing,
		tree,
		zebra,
		crystal_border,
		coin,
		pineapple,
		totem,
		water_droplets,
		square,
		diamond,
		cube,
		half_vertical,
		half_vertical_right,
		fish;
    
		public final ResourceLocation texture;

		private FlagPattern()
		{
				// The constant's name forms the path, so cross maps to
				// textures/model/flag/cross.png, and renaming a constant means renaming its file.
				texture = new ResourceLocation("manametalmod",
							"textures/model/flag/" + toString() + ".png");
		}

		public static FlagPattern byId(int id) 
		{
				FlagPattern[] values = values();
				// There are 50 constants, with ids 0..49, and any id outside that range becomes
				// full. For example, byId(50) returns full, which is how the designer's pattern
				// cycling wraps around after fish.
				return values[id >= 0 && id < values.length ? id : 0];
		}
}
