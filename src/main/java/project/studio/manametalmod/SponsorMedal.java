/*
 * Builds two fixed lookup lists when the class is first initialized. Each entry is an
 * ISponsorMedal that pairs a string key with an integer. The static block fills map with integers
 * written directly and fills pet with the ordinal of a PetType constant. No code here reads or
 * filters the lists. Other code reaches them through the public static fields, and entries keep
 * the exact order in which the block adds them.
 */
package project.studio.manametalmod;

import java.util.ArrayList;
import java.util.List;

import project.studio.manametalmod.core.ISponsorMedal;
import project.studio.manametalmod.pet.PetType;

/**
 * The class has no instance state and no methods, so it only holds the two static lists. The first
 * access to either field runs the static block once, and the lists are filled from then on.
 */
public class SponsorMedal {

	/**
	 * An ordered ArrayList filled by the first half of the static block. A key may appear more
	 * than once, so a search by key must walk the list rather than index into it. The final
	 * modifier fixes only the reference, so callers can still add or remove entries at run time.
	 * The field must stay declared above the static block, because Java rejects reading a static
	 * field in an initializer placed before its declaration.
	 */
	public static final List<ISponsorMedal> map = new ArrayList<ISponsorMedal>();
	/**
	 * Has the same element type as map, but its integers are PetType ordinals rather than literal
	 * numbers. They share no number space with map's values and match only PetType.ordinal()
	 * results.
	 */
	public static final List<ISponsorMedal> pet = new ArrayList<ISponsorMedal>();
	
	static {
		//捐赠表
		
		map.add(new ISponsorMedal("sponsor_001", 348));
		
		// Insertion order is not numeric order: 349 here is followed by 352 and then 350. Code
		// scanning this list cannot stop at the first larger value, and a binary search over it
		// would give wrong results.
		map.add(new ISponsorMedal("sponsor_002", 349));

		map.add(new ISponsorMedal("sponsor_003", 352));
		
		// This key is added again further down with a second integer, 350 here and 536 later. One
		// key can therefore carry several values, and a search that returns the first match by key
		// would only ever see 350.
		map.add(new ISponsorMedal("sponsor_004", 350));
		
		map.add(new ISponsorMedal("sponsor_005", 351));
		
		map.add(new ISponsorMedal("sponsor_006", 354));
		
		map.add(new ISponsorMedal("sponsor_007", 355));
		
		map.add(new ISponsorMedal("sponsor_008", 361));
		
		map.add(new ISponsorMedal("sponsor_009", 362));
		
		map.add(new ISponsorMedal("sponsor_010", 363));

		map.add(new ISponsorMedal("sponsor_011", 372));

		map.add(new ISponsorMedal("sponsor_012", 373));

		map.add(new ISponsorMedal("sponsor_013", 374));
		
		// Another place where order departs from numeric order: 377 is added before 376.
		map.add(new ISponsorMedal("sponsor_014", 377));
		
		map.add(new ISponsorMedal("sponsor_015", 376));
		
		map.add(new ISponsorMedal("sponsor_016", 378));
		
		map.add(new ISponsorMedal("sponsor_017", 379));
		
		map.add(new ISponsorMedal("sponsor_018", 380));

		map.add(new ISponsorMedal("sponsor_019", 381));

		map.add(new ISponsorMedal("sponsor_020", 382));
		
		map.add(new ISponsorMedal("sponsor_021", 400));
		
		map.add(new ISponsorMedal("sponsor_022", 406));
		
		map.add(new ISponsorMedal("sponsor_023", 419));
		
		map.add(new ISponsorMedal("sponsor_024", 420));

		map.add(new ISponsorMedal("sponsor_025", 424));
		
		map.add(new ISponsorMedal("sponsor_026", 423));
		
		map.add(new ISponsorMedal("sponsor_027", 422));
		
		map.add(new ISponsorMedal("sponsor_028", 425));
		
		map.add(new ISponsorMedal("sponsor_029", 426));
		
		map.add(new ISponsorMedal("sponsor_030", 427));
		
		map.add(new ISponsorMedal("sponsor_031", 428));
		
		map.add(new ISponsorMedal("sponsor_032", 429));
		
		map.add(new ISponsorMedal("sponsor_033", 430));
		
		map.add(new ISponsorMedal("sponsor_034", 431));
		
		map.add(new ISponsorMedal("sponsor_035", 432));
		
		map.add(new ISponsorMedal("sponsor_036", 439));
		
		map.add(new ISponsorMedal("sponsor_037", 440));
		
		map.add(new ISponsorMedal("sponsor_038", 441));
		
		map.add(new ISponsorMedal("sponsor_039", 442));
		
		map.add(new ISponsorMedal("sponsor_040", 443));
		
		map.add(new ISponsorMedal("sponsor_041", 444));
		
		map.add(new ISponsorMedal("sponsor_042", 445));
		
		map.add(new ISponsorMedal("sponsor_043", 446));
		
		map.add(new ISponsorMedal("sponsor_044", 448));
		
		map.add(new ISponsorMedal("sponsor_045", 449));
		
		map.add(new ISponsorMedal("sponsor_046", 450));
		
		map.add(new ISponsorMedal("sponsor_047", 451));
		
		map.add(new ISponsorMedal("sponsor_048", 452));
		
		map.add(new ISponsorMedal("sponsor_049", 453));
		
		map.add(new ISponsorMedal("sponsor_050", 454));
		
		map.add(new ISponsorMedal("sponsor_051", 455));
		
		map.add(new ISponsorMedal("sponsor_052", 456));
		
		map.add(new ISponsorMedal("sponsor_053", 457));
		
		map.add(new ISponsorMedal("sponsor_054", 458));
		 
		map.add(new ISponsorMedal("sponsor_055", 459));
		
		map.add(new ISponsorMedal("sponsor_056", 460));
		
		map.add(new ISponsorMedal("sponsor_057", 461));
		
		map.add(new ISponsorMedal("sponsor_058", 462));
		
		map.add(new ISponsorMedal("sponsor_059", 463));
		
		map.add(new ISponsorMedal("sponsor_060", 464));
		
		map.add(new ISponsorMedal("sponsor_061", 465));
		
		map.add(new ISponsorMedal("sponsor_062", 469));
		
		map.add(new ISponsorMedal("sponsor_063", 470));
		
		map.add(new ISponsorMedal("sponsor_064", 478));
		
		map.add(new ISponsorMedal("sponsor_065", 479));
		
		map.add(new ISponsorMedal("sponsor_066", 480));
		
		map.add(new ISponsorMedal("sponsor_067", 481));
		
		map.add(new ISponsorMedal("sponsor_068", 482));
		
		map.add(new ISponsorMedal("sponsor_069", 483));
		
		map.add(new ISponsorMedal("sponsor_070", 484));
		
		map.add(new ISponsorMedal("sponsor_071", 486));
		
		map.add(new ISponsorMedal("sponsor_072", 487));
		
		map.add(new ISponsorMedal("sponsor_073", 489));
		
		map.add(new ISponsorMedal("sponsor_074", 491));
		
		map.add(new ISponsorMedal("sponsor_075", 492));
		
		map.add(new ISponsorMedal("sponsor_076", 493));
		
		map.add(new ISponsorMedal("sponsor_077", 494));
		
		map.add(new ISponsorMedal("sponsor_078", 495));

		map.add(new ISponsorMedal("sponsor_079", 503));
		
		map.add(new ISponsorMedal("sponsor_080", 504));
		
		map.add(new ISponsorMedal("sponsor_081", 505));
		
		map.add(new ISponsorMedal("sponsor_082", 506));
		
		map.add(new ISponsorMedal("sponsor_083", 507));
		
		map.add(new ISponsorMedal("sponsor_084", 508));
		
		map.add(new ISponsorMedal("sponsor_085", 509));
		
		map.add(new ISponsorMedal("sponsor_086", 510));
		
		map.add(new ISponsorMedal("sponsor_087", 512));
		
		map.add(new ISponsorMedal("sponsor_088", 513));
		
		map.add(new ISponsorMedal("sponsor_089", 514));
		
		map.add(new ISponsorMedal("sponsor_090", 516));
		
		map.add(new ISponsorMedal("sponsor_091", 517));
		
		map.add(new ISponsorMedal("sponsor_092", 518));
		
		map.add(new ISponsorMedal("sponsor_093", 519));
		
		map.add(new ISponsorMedal("sponsor_094", 520));
		
		map.add(new ISponsorMedal("sponsor_095", 521));
		
		map.add(new ISponsorMedal("sponsor_096", 523));
		
		map.add(new ISponsorMedal("sponsor_097", 524));
		
		map.add(new ISponsorMedal("sponsor_098", 525));
		
		map.add(new ISponsorMedal("sponsor_099", 526));
		
		map.add(new ISponsorMedal("sponsor_100", 527));
		
		map.add(new ISponsorMedal("sponsor_101", 530));
		
		map.add(new ISponsorMedal("sponsor_102", 531));
		
		map.add(new ISponsorMedal("sponsor_103", 533));
		
		map.add(new ISponsorMedal("sponsor_104", 534));
		
		// Reuses an earlier key instead of adding a new one, and new key numbering resumes at 105
		// on the next line. Key numbers therefore do not count entries.
		map.add(new ISponsorMedal("sponsor_004", 536));
		
		map.add(new ISponsorMedal("sponsor_105", 537));
		
		map.add(new ISponsorMedal("sponsor_106", 538));
		
		map.add(new ISponsorMedal("sponsor_107", 543));
		
		map.add(new ISponsorMedal("sponsor_108", 544));
		
		map.add(new ISponsorMedal("sponsor_109", 545));
		
		map.add(new ISponsorMedal("sponsor_110", 546));
		
		map.add(new ISponsorMedal("sponsor_111", 549));
		
		map.add(new ISponsorMedal("sponsor_112", 550));
		
		map.add(new ISponsorMedal("sponsor_113", 551));
		
		map.add(new ISponsorMedal("sponsor_114", 552));
		
		map.add(new ISponsorMedal("sponsor_115", 553));
		
		map.add(new ISponsorMedal("sponsor_116", 556));
		
		map.add(new ISponsorMedal("sponsor_117", 557));
		
		// sponsor_106 already has an entry with 538 and gets another with 606 further down. This
		// key ends up with three separate integers in the list.
		map.add(new ISponsorMedal("sponsor_106", 559));
		
		map.add(new ISponsorMedal("sponsor_118", 560));
		
		map.add(new ISponsorMedal("sponsor_119", 561));
		
		map.add(new ISponsorMedal("sponsor_120", 562));
		
		map.add(new ISponsorMedal("sponsor_121", 564));
		
		map.add(new ISponsorMedal("sponsor_122", 565));
		
		map.add(new ISponsorMedal("sponsor_123", 566));
		
		map.add(new ISponsorMedal("sponsor_124", 567));
		
		// The same key is added twice in a row with 571 and 572. This gives two distinct list
		// entries rather than one entry holding both values.
		map.add(new ISponsorMedal("sponsor_125", 571));
		
		map.add(new ISponsorMedal("sponsor_125", 572));
		
		map.add(new ISponsorMedal("sponsor_126", 573));
		
		map.add(new ISponsorMedal("sponsor_127", 576));
		
		map.add(new ISponsorMedal("sponsor_128", 578));
		
		map.add(new ISponsorMedal("sponsor_129", 579));
		
		map.add(new ISponsorMedal("sponsor_130", 580));
		
		map.add(new ISponsorMedal("sponsor_131", 581));
		
		map.add(new ISponsorMedal("sponsor_132", 582));
		
		map.add(new ISponsorMedal("sponsor_133", 583));
		
		map.add(new ISponsorMedal("sponsor_134", 584));
		
		map.add(new ISponsorMedal("sponsor_135", 585));
		
		map.add(new ISponsorMedal("sponsor_136", 586));
		
		map.add(new ISponsorMedal("sponsor_137", 587));
		
		map.add(new ISponsorMedal("sponsor_138", 589));
		
		map.add(new ISponsorMedal("sponsor_139", 590));
		
		map.add(new ISponsorMedal("sponsor_140", 591));
		
		map.add(new ISponsorMedal("sponsor_141", 592));
		
		map.add(new ISponsorMedal("sponsor_142", 593));
		
		map.add(new ISponsorMedal("sponsor_143", 594));
		
		map.add(new ISponsorMedal("sponsor_144", 595));
		
		map.add(new ISponsorMedal("sponsor_145", 597));
		
		map.add(new ISponsorMedal("sponsor_146", 598));
		
		map.add(new ISponsorMedal("sponsor_147", 599));
		
		map.add(new ISponsorMedal("sponsor_148", 600));
		
		map.add(new ISponsorMedal("sponsor_149", 601));
		
		map.add(new ISponsorMedal("sponsor_150", 602));
		
		map.add(new ISponsorMedal("sponsor_151", 603));
		
		map.add(new ISponsorMedal("sponsor_152", 604));
		
		map.add(new ISponsorMedal("sponsor_153", 605));
		
		map.add(new ISponsorMedal("sponsor_106", 606));
		
		map.add(new ISponsorMedal("sponsor_154", 607));
		
		map.add(new ISponsorMedal("sponsor_155", 608));
		
		map.add(new ISponsorMedal("sponsor_156", 609));
		
		map.add(new ISponsorMedal("sponsor_157", 610));
		
		map.add(new ISponsorMedal("sponsor_158", 612));
		
		map.add(new ISponsorMedal("sponsor_159", 613));
		
		map.add(new ISponsorMedal("sponsor_160", 616));
		
		map.add(new ISponsorMedal("sponsor_161", 617));
		
		map.add(new ISponsorMedal("sponsor_162", 618));
		
		map.add(new ISponsorMedal("sponsor_163", 619));
		
		map.add(new ISponsorMedal("sponsor_164", 620));
		
		map.add(new ISponsorMedal("sponsor_165", 621));
		
		map.add(new ISponsorMedal("sponsor_166", 622));
		
		map.add(new ISponsorMedal("sponsor_167", 623));
		
		map.add(new ISponsorMedal("sponsor_168", 624));
		
		map.add(new ISponsorMedal("sponsor_169", 625));
		
		map.add(new ISponsorMedal("sponsor_170", 626));
		
		// sponsor_123 already appeared with 566, and this adds 627. The same key also has an entry
		// in pet, so a key can be present in both lists at once.
		map.add(new ISponsorMedal("sponsor_123", 627));
		
		map.add(new ISponsorMedal("sponsor_171", 628));
		
		map.add(new ISponsorMedal("sponsor_172", 629));
		
		// This is the last map entry. The list ends with 178 elements even though the highest key
		// number is 173, because five additions reuse an earlier key.
		map.add(new ISponsorMedal("sponsor_173", 630));


		//宠物表
		
		pet.add(new ISponsorMedal("sponsor_117", PetType.SP_SkyWither.ordinal()));
		// Each ordinal() is evaluated once during static initialization, so the stored int
		// reflects PetType's declaration order at that moment. Inserting or reordering constants
		// in PetType shifts these numbers, and any value saved elsewhere and compared against them
		// would then point at a different constant.
		pet.add(new ISponsorMedal("sponsor_124", PetType.SP_PurpleUnicorn.ordinal()));
		pet.add(new ISponsorMedal("sponsor_098", PetType.SP_RainbowCreeper.ordinal()));
		pet.add(new ISponsorMedal("sponsor_141", PetType.SP_SakuraDragon.ordinal()));
		pet.add(new ISponsorMedal("sponsor_123", PetType.SP_DiamondSnowMan.ordinal()));
		pet.add(new ISponsorMedal("sponsor_144", PetType.SP_CoffeeBeanDragon.ordinal()));
		pet.add(new ISponsorMedal("sponsor_038", PetType.SP_ColorfulTiger.ordinal()));
		// sponsor_174 is the only key in pet with no entry in map. Code that expects every pet key
		// to also appear in map would find no match for it.
		pet.add(new ISponsorMedal("sponsor_174", PetType.SP_LittleWhite.ordinal()));
		pet.add(new ISponsorMedal("sponsor_119", PetType.SP_FrenchFries.ordinal()));
		pet.add(new ISponsorMedal("sponsor_080", PetType.SP_StarrySkyRabbit.ordinal()));
		pet.add(new ISponsorMedal("sponsor_153", PetType.SP_PinkFox.ordinal()));
		pet.add(new ISponsorMedal("sponsor_159", PetType.SP_IceCream.ordinal()));
		pet.add(new ISponsorMedal("sponsor_120", PetType.SP_GoldenSeal.ordinal()));
		pet.add(new ISponsorMedal("sponsor_133", PetType.SP_ShadowDragon.ordinal()));
		// These two use lowercase dragon_ constants rather than SP_ ones. ordinal() behaves the
		// same for any enum constant, so the naming has no effect on the stored value.
		pet.add(new ISponsorMedal("sponsor_026", PetType.dragon_s1.ordinal()));
		pet.add(new ISponsorMedal("sponsor_040", PetType.dragon_s2.ordinal()));
		pet.add(new ISponsorMedal("sponsor_160", PetType.SP_ShadowDragonGold.ordinal()));
		pet.add(new ISponsorMedal("sponsor_122", PetType.SP_BaseballRaccoon.ordinal()));
		pet.add(new ISponsorMedal("sponsor_167", PetType.SP_Cat.ordinal()));
		pet.add(new ISponsorMedal("sponsor_092", PetType.SP_StarFox.ordinal()));
		// This is the last pet entry. The list holds 21 elements, and no key repeats within pet,
		// unlike in map.
		pet.add(new ISponsorMedal("sponsor_149", PetType.SP_GoldenPig.ordinal()));
		
		
	}
	
}
