/*
 * Holds integer IDs for custom attributes as public static final int arrays, plus many public
 * static final int values whose names pair a letter A to Z with an optional digit 0 to 6. The
 * class declares no methods, so it is used only by reading its fields, and no call order applies.
 * Every non-empty array lists its IDs in strictly ascending order with no value repeated inside
 * that array, though the same ID often recurs across arrays. The int fields are compile-time
 * constants that the Java compiler copies into each class that reads them, so changing one takes
 * effect there only after that class is recompiled; the arrays are read at run time.
 */
package app.resources;

/**
 * 自定义属性的ID资源
 */
@SuppressWarnings({"unused", "ArrayInitializerCanBeReplacedWithVarargs"})
public final class AttrIds
{

    // Twenty-nine IDs, rising from 2130968639 to 2130969439. Keep the ascending order when
    // inserting a value. Final fixes only the reference: any code can still assign an element, and
    // because there is a single shared array, every reader would see the change.
    public static final int[] attrSetLca = new int[] { 2130968639, 2130968646, 2130968647, 2130968785, 2130968786, 2130968787, 2130968788, 2130968789, 2130968790, 2130968827, 2130968851, 2130968852, 2130968880, 2130968967, 2130968973, 2130968979, 2130968980, 2130968983, 2130968994, 2130969009, 2130969117, 2130969172, 2130969224, 2130969241, 2130969242, 2130969327, 2130969330, 2130969429, 2130969439 };
    // Twenty-one IDs; the one value below two billion, 16842804, comes first, as the ascending
    // order requires. 16842804 and 2130969100 also occur in attrSetLca3, and the last three values
    // also sit at the end of attrSetUcS4.
    public static final int[] attrSetUcA = new int[] { 16842804, 2130968633, 2130968634, 2130968635, 2130968636, 2130968637, 2130968862, 2130968863, 2130968864, 2130968865, 2130968867, 2130968868, 2130968869, 2130968870, 2130968926, 2130968948, 2130968956, 2130969031, 2130969100, 2130969377, 2130969406 };
    // Thirteen IDs: two small values, then six large values from 2130968700 to 2130968706 and five
    // from 2130968791 to 2130968795. Its first value, 16843071, is also the only element of
    // attrSetLcc.
    public static final int[] attrSetLca0 = new int[] { 16843071, 16843072, 2130968700, 2130968701, 2130968702, 2130968704, 2130968705, 2130968706, 2130968791, 2130968792, 2130968793, 2130968794, 2130968795 };
    // Three IDs, two of them shared with attrSetUcA. Each array field is created by its own new
    // expression, so the arrays are separate objects, and writing into one leaves the others
    // unchanged.
    public static final int[] attrSetLca3 = new int[] { 16842804, 16844159, 2130969100 };
    public static final int[] attrSetUcA6 = new int[] { 16842960, 16842994, 16842995 };
    // Starts the run of indexX0 values, which rises by one per letter from 24 here to 36 at M,
    // then goes 38, 39 and 40 for N, O and P. It restarts at 0 for R and climbs to 6 at X.
    public static final int indexA0 = 24;
    public static final int slota1 = 1;

    public static final int indexA1 = 0;

    // Same value as indexA4 below. The two are independent constants, so changing one leaves the
    // other at 7.
    public static final int indexA2 = 7;
    public static final int slota2 = 1;

    public static final int indexA3 = 18;

    // Starts the indexX4 run, which climbs by one per letter from 7 here to 24 at R. It then
    // counts 0 to 6 for T through Z, so every value in this family is distinct.
    public static final int indexA4 = 7;
    public static final int slota4 = 3;

    // The indexX5 values form one unbroken sequence: 17 here, 18 for B, and so on by one per
    // letter to 42 for Z.
    public static final int indexA5 = 17;
    public static final int slota5 = 7;

    // Starts the slotX6 run: 43 here rising by one per letter to 51 at I, then 54 to 61 from J
    // through Q, then 0, 1 and 2 for S, T and U.
    public static final int slota6 = 43;

    public static final int[] attrSetLcb = new int[] { 16842931 };
    // The longest array in the class, with well over a hundred IDs. Two small values lead,
    // followed by long runs of consecutive large values. Inserting a new ID means finding its
    // place by value so that the ascending order holds.
    public static final int[] attrSetUcB = new int[] { 16842839, 16842926, 2130968576, 2130968577, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968610, 2130968612, 2130968613, 2130968614, 2130968615, 2130968632, 2130968670, 2130968687, 2130968688, 2130968689, 2130968690, 2130968691, 2130968696, 2130968697, 2130968710, 2130968717, 2130968753, 2130968754, 2130968755, 2130968756, 2130968757, 2130968758, 2130968759, 2130968766, 2130968767, 2130968773, 2130968798, 2130968842, 2130968847, 2130968848, 2130968853, 2130968855, 2130968872, 2130968873, 2130968876, 2130968877, 2130968879, 2130968979, 2130968993, 2130969102, 2130969103, 2130969104, 2130969105, 2130969108, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969196, 2130969197, 2130969198, 2130969223, 2130969225, 2130969245, 2130969250, 2130969251, 2130969252, 2130969268, 2130969271, 2130969273, 2130969274, 2130969303, 2130969304, 2130969342, 2130969388, 2130969390, 2130969391, 2130969392, 2130969394, 2130969395, 2130969396, 2130969397, 2130969401, 2130969402, 2130969441, 2130969442, 2130969443, 2130969444, 2130969472, 2130969482, 2130969483, 2130969484, 2130969485, 2130969486, 2130969487, 2130969488, 2130969489, 2130969490, 2130969491 };
    // Six small IDs first, then thirty-five large ones in ascending order. A new entry goes in by
    // value, not at the end.
    public static final int[] attrSetLcb0 = new int[] { 16842804, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968713, 2130968714, 2130968715, 2130968716, 2130968718, 2130968719, 2130968720, 2130968722, 2130968723, 2130968724, 2130968725, 2130968726, 2130968727, 2130968728, 2130968733, 2130968734, 2130968735, 2130968737, 2130968740, 2130968741, 2130968742, 2130968743, 2130968744, 2130968745, 2130968746, 2130968893, 2130968972, 2130968984, 2130968989, 2130969259, 2130969278, 2130969281, 2130969286, 2130969403, 2130969407 };
    public static final int[] attrSetLcb4 = new int[] { 16842766, 16842788, 16843078, 16843486, 16843487, 2130968964, 2130968965, 2130969028, 2130969029, 2130969411, 2130969412, 2130969413, 2130969417, 2130969418, 2130969419, 2130969451, 2130969452, 2130969453, 2130969454 };
    public static final int indexB0 = 25;

    // From the A group through the P group, slotX1 and slotX2 carry the same number; here both are
    // 2. They are separate constants, so editing one does not update the other.
    public static final int slotb1 = 2;

    public static final int indexB1 = 1;

    public static final int indexB2 = 8;
    public static final int slotb2 = 2;

    public static final int indexB3 = 19;
    public static final int slotb3 = 0;

    public static final int indexB4 = 8;

    public static final int indexB5 = 18;
    public static final int slotb5 = 8;

    public static final int slotb6 = 44;

    // A one-element array, so position 0 is its only valid index, and any other index throws
    // ArrayIndexOutOfBoundsException. Its value also opens attrSetLca0.
    public static final int[] attrSetLcc = new int[] { 16843071 };
    public static final int[] attrSetUcC = new int[] { 2130968640, 2130968650, 2130968652, 2130968981, 2130969142, 2130969176, 2130969471 };
    public static final int[] attrSetUcC1 = new int[] { 16842766, 2130968648, 2130968649, 2130968669, 2130968880, 2130968893, 2130968919, 2130968920, 2130968972, 2130968982, 2130969144, 2130969240, 2130969259, 2130969278, 2130969281, 2130969286, 2130969467 };
    public static final int[] attrSetUcC2 = new int[] { 16843191, 16843192, 16843193, 16843194, 2130969002, 2130969011, 2130969012, 2130969019, 2130969020, 2130969024 };
    public static final int[] attrSetLcc4 = new int[] { 2130969298, 2130969299, 2130969300 };
    public static final int indexC0 = 26;
    // Starts the slotX0 run, which rises by exactly one per letter: 0 here, 1 for D, and so on to
    // 23 for Z.
    public static final int slotc0 = 0;

    public static final int slotc1 = 3;

    public static final int slotc2 = 3;

    public static final int indexC3 = 20;
    public static final int slotc3 = 1;

    public static final int indexC4 = 9;

    public static final int indexC5 = 19;
    public static final int slotc5 = 9;

    public static final int slotc6 = 45;

    // A zero-length array: a loop over it runs no iterations, its length is 0, and reading any
    // position throws ArrayIndexOutOfBoundsException.
    public static final int[] attrSetLcd = new int[] {  };
    public static final int[] attrSetUcD1 = new int[] { 2130968658 };
    public static final int[] attrSetUcD3 = new int[] { 16843126, 16843465, 2130969186 };
    // Eight IDs; 2130968648, 2130968649 and 2130968880 recur in several other arrays such as
    // attrSetUcC1.
    public static final int[] attrSetLcd4 = new int[] { 16843039, 2130968608, 2130968625, 2130968645, 2130968648, 2130968649, 2130968880, 2130969140 };
    // Starts the first run of unsuffixed indexX values, which counts 0 to 6 from D through J. A
    // second run counts 0 to 11 from N through Y, so indexD and indexN are both 0.
    public static final int indexD = 0;

    public static final int indexD0 = 27;
    public static final int slotd0 = 1;

    public static final int slotd1 = 4;

    public static final int indexD2 = 0;
    public static final int slotd2 = 4;

    public static final int slotd3 = 2;

    public static final int indexD4 = 10;

    public static final int indexD5 = 20;
    public static final int slotd5 = 10;

    public static final int slotd6 = 46;

    // Six IDs, five of which (all but 2130968747) also appear in attrSetLca.
    public static final int[] attrSetLce = new int[] { 2130968639, 2130968646, 2130968747, 2130968967, 2130969330, 2130969439 };
    public static final int[] attrSetLce3 = new int[] { 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };
    public static final int[] attrSetUcE3 = new int[] { 2130969314 };
    public static final int indexE = 1;

    public static final int indexE0 = 28;
    public static final int slote0 = 2;

    public static final int indexE1 = 0;
    public static final int slote1 = 5;

    public static final int indexE2 = 1;
    public static final int slote2 = 5;

    public static final int indexE4 = 11;
    public static final int slote4 = 0;

    public static final int indexE5 = 21;
    public static final int slote5 = 12;

    public static final int slote6 = 47;

    public static final int[] attrSetLcf = new int[] { 2130968903, 2130968995 };
    public static final int[] attrSetUcF1 = new int[] { 2130969018, 2130969101 };
    // Twenty-three IDs: thirteen small values ahead of ten large ones. The small block itself
    // stays ascending, for example 16843230, 16843231, then 16843233 through 16843237.
    public static final int[] attrSetLcf3 = new int[] { 16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968589, 2130968607, 2130968609, 2130968621, 2130968784, 2130968990, 2130968991, 2130969177, 2130969284, 2130969446 };
    public static final int[] attrSetUcF3 = new int[] { 2130969470 };
    public static final int indexF = 2;

    public static final int indexF0 = 29;
    public static final int slotf0 = 3;

    public static final int slotf1 = 6;

    public static final int indexF2 = 2;
    public static final int slotf2 = 6;

    public static final int indexF4 = 12;
    public static final int slotf4 = 1;

    public static final int indexF5 = 22;
    public static final int slotf5 = 14;

    public static final int slotf6 = 48;

    // Eight IDs; the single small value 16842994 leads, followed by seven large ones.
    public static final int[] attrSetLcg = new int[] { 16842994, 2130968694, 2130968695, 2130969106, 2130969107, 2130969169, 2130969290, 2130969292 };
    public static final int[] attrSetLcg3 = new int[] { 16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969239, 2130969325 };
    public static final int[] attrSetUcG3 = new int[] { 2130969188, 2130969194 };
    public static final int[] attrSetLcg5 = new int[] { 2130969404 };
    public static final int indexG = 3;

    public static final int indexG0 = 30;
    public static final int slotg0 = 4;

    public static final int indexG1 = 0;
    public static final int slotg1 = 7;

    public static final int indexG2 = 3;
    public static final int slotg2 = 7;

    public static final int indexG4 = 13;
    public static final int slotg4 = 2;

    public static final int indexG5 = 23;
    public static final int slotg6 = 49;

    // Holds exactly the same six values, in the same order, as attrSetLcn4, but as a separate
    // array object. An edit to one array does not reach the other.
    public static final int[] attrSetLch = new int[] { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
    // Twenty-one IDs: three small values, then eighteen large ones that include two consecutive
    // runs, 2130969005 to 2130969008 and 2130969011 to 2130969017.
    public static final int[] attrSetLch3 = new int[] { 16842964, 16842973, 16843039, 2130968880, 2130968966, 2130969001, 2130969003, 2130969005, 2130969006, 2130969007, 2130969008, 2130969011, 2130969012, 2130969013, 2130969014, 2130969015, 2130969016, 2130969017, 2130969021, 2130969024, 2130969149 };
    public static final int[] attrSetUcH3 = new int[] { 16842948, 16842987, 16842993, 2130968921, 2130968922, 2130968923, 2130968924, 2130968925, 2130969035, 2130969258, 2130969301, 2130969307 };
    public static final int indexH = 4;

    public static final int indexH0 = 31;
    public static final int sloth0 = 5;

    public static final int indexH1 = 1;
    public static final int sloth1 = 8;

    public static final int indexH2 = 4;
    public static final int sloth2 = 8;

    public static final int indexH4 = 14;
    public static final int sloth4 = 3;

    public static final int indexH5 = 24;
    public static final int sloth5 = 0;

    public static final int sloth6 = 50;

    public static final int[] attrSetLci = new int[] { 16842960, 16843161 };
    public static final int[] attrSetUcI1 = new int[] { 2130968949, 2130968950, 2130968951, 2130968952, 2130968953, 2130968954 };
    public static final int[] attrSetUcI3 = new int[] { 2130968997 };
    // Sixty-two IDs, the second-longest array here. Three small values precede several consecutive
    // runs, such as 2130968675 to 2130968685 and 2130969309 to 2130969313.
    public static final int[] attrSetLci5 = new int[] { 16842766, 16842906, 16843088, 2130968675, 2130968676, 2130968677, 2130968678, 2130968679, 2130968680, 2130968681, 2130968682, 2130968683, 2130968684, 2130968685, 2130968811, 2130968812, 2130968813, 2130968814, 2130968815, 2130968816, 2130968885, 2130968886, 2130968887, 2130968888, 2130968889, 2130968890, 2130968896, 2130968897, 2130968898, 2130968899, 2130968900, 2130968901, 2130968902, 2130968968, 2130968969, 2130968970, 2130968971, 2130968975, 2130968976, 2130968977, 2130968978, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969218, 2130969219, 2130969220, 2130969236, 2130969237, 2130969238, 2130969278, 2130969281, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969331, 2130969332, 2130969333 };
    public static final int indexI = 5;

    public static final int indexI0 = 32;
    public static final int sloti0 = 6;

    public static final int sloti1 = 9;

    public static final int indexI2 = 5;
    public static final int sloti2 = 9;

    public static final int indexI4 = 15;
    public static final int sloti3 = 0;
    public static final int sloti4 = 4;

    public static final int indexI5 = 25;
    public static final int sloti6 = 51;

    public static final int[] attrSetLcj = new int[] { 16843161, 16843849, 16843850, 16843851 };
    public static final int[] attrSetUcJ1 = new int[] { 16844082, 16844083, 16844095, 16844143, 16844144, 2130968947, 2130968955, 2130968956, 2130968957, 2130969465 };
    // Declared ahead of indexJ, but each field's value is a literal, so the order of these
    // declarations has no effect on any value.
    public static final int slotj0 = 7;

    public static final int slotj1 = 10;

    public static final int indexJ = 6;
    public static final int slotj2 = 10;

    public static final int indexJ0 = 33;
    public static final int slotj3 = 1;

    public static final int indexJ2 = 6;
    public static final int slotj4 = 5;

    public static final int indexJ3 = 0;
    public static final int slotj5 = 0;
    public static final int slotj6 = 54;

    public static final int indexJ4 = 16;

    public static final int indexJ5 = 26;

    public static final int[] attrSetLck = new int[] { 16842964, 16843919, 16844096, 2130968880, 2130968904, 2130969097, 2130969098, 2130969321 };
    // Eleven IDs. The last three, 2130969189, 2130969191 and 2130969192, are also the full
    // contents of attrSetUcQ1.
    public static final int[] attrSetUcK = new int[] { 2130968648, 2130968880, 2130968914, 2130968915, 2130968916, 2130968917, 2130968918, 2130968974, 2130969189, 2130969191, 2130969192 };
    public static final int[] attrSetUcK1 = new int[] { 16843017, 16843264, 2130968958 };
    public static final int[] attrSetUcK3 = new int[] { 2130968665 };
    public static final int slotk0 = 8;

    public static final int slotk1 = 11;

    public static final int slotk2 = 11;

    public static final int indexK0 = 34;
    public static final int slotk3 = 2;

    public static final int indexK2 = 7;
    public static final int slotk4 = 6;

    public static final int indexK4 = 17;
    public static final int slotk5 = 1;
    public static final int slotk6 = 55;

    public static final int indexK5 = 27;

    // Twelve IDs, all in the large range. Four of them fall between 2130969004 and 2130969010 and
    // several more between 2130969022 and 2130969030.
    public static final int[] attrSetUcL = new int[] { 2130968648, 2130968880, 2130969001, 2130969004, 2130969006, 2130969007, 2130969010, 2130969022, 2130969023, 2130969024, 2130969030, 2130969149 };
    public static final int slotl = 0;

    public static final int slotl0 = 9;

    public static final int slotl1 = 12;

    public static final int indexL0 = 35;
    public static final int slotl2 = 12;

    public static final int indexL1 = 0;
    public static final int slotl3 = 3;
    public static final int slotl4 = 7;

    public static final int indexL2 = 8;
    public static final int slotl5 = 2;

    public static final int indexL3 = 0;
    public static final int slotl6 = 56;

    public static final int indexL4 = 18;

    public static final int indexL5 = 28;

    public static final int[] attrSetUcM = new int[] { 16843840, 2130968648, 2130968660, 2130968661, 2130968662, 2130968663, 2130968664, 2130968666, 2130968667, 2130968668, 2130968962, 2130969278, 2130969281 };
    // Seventeen IDs: four small values and then thirteen large ones, in ascending order.
    public static final int[] attrSetUcM3 = new int[] { 16842970, 16843039, 16843296, 16843364, 2130968740, 2130968774, 2130968835, 2130968963, 2130968992, 2130969032, 2130969243, 2130969244, 2130969266, 2130969267, 2130969326, 2130969334, 2130969474 };
    public static final int[] attrSetLcm4 = new int[] { 16842930, 16843126, 16843131, 16843362, 2130969224 };
    public static final int slotm = 1;

    public static final int slotm0 = 10;

    public static final int slotm1 = 13;

    public static final int slotm2 = 13;

    public static final int indexM0 = 36;
    public static final int slotm3 = 4;

    public static final int indexM1 = 1;
    public static final int slotm5 = 3;

    public static final int indexM2 = 9;
    public static final int slotm6 = 57;

    public static final int indexM4 = 19;

    public static final int indexM5 = 29;

    public static final int[] attrSetUcN2 = new int[] { 16843237, 2130968703, 2130968713, 2130968715, 2130969259, 2130969278, 2130969281, 2130969317, 2130969323, 2130969324 };
    public static final int[] attrSetUcN3 = new int[] { 2130968800, 2130968801, 2130968802, 2130968803, 2130968804, 2130968806, 2130968807, 2130968808, 2130968809, 2130968810 };
    // Identical contents to attrSetLch, held in its own array.
    public static final int[] attrSetLcn4 = new int[] { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
    public static final int slotn = 2;

    public static final int slotn0 = 11;

    public static final int indexN = 0;
    public static final int slotn1 = 14;

    public static final int indexN0 = 38;
    public static final int slotn2 = 14;

    public static final int indexN1 = 2;
    public static final int slotn3 = 5;

    public static final int indexN4 = 20;
    public static final int slotn5 = 4;

    public static final int indexN5 = 30;
    public static final int slotn6 = 58;

    public static final int[] attrSetUcO1 = new int[] { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
    // Holds the same two values as attrSetUcR2, in a separate array.
    public static final int[] attrSetUcO2 = new int[] { 2130968698, 2130969468 };
    public static final int[] attrSetLco4 = new int[] { 16843161 };
    public static final int sloto = 3;

    public static final int indexO = 1;
    public static final int sloto0 = 12;

    public static final int indexO0 = 39;
    public static final int sloto1 = 15;

    public static final int indexO3 = 0;

    public static final int indexO4 = 21;
    public static final int sloto2 = 15;

    public static final int indexO5 = 31;
    public static final int sloto3 = 6;

    public static final int sloto5 = 5;

    public static final int sloto6 = 59;

    public static final int[] attrSetUcP1 = new int[] { 16843173, 16844052 };
    // Fourteen IDs: three small values, then eleven large ones.
    public static final int[] attrSetLcp4 = new int[] { 16843044, 16843045, 16843074, 2130969289, 2130969305, 2130969338, 2130969339, 2130969343, 2130969414, 2130969415, 2130969416, 2130969450, 2130969455, 2130969456 };
    public static final int indexP = 2;
    public static final int slotp = 4;

    public static final int indexP0 = 40;
    public static final int slotp0 = 13;

    public static final int indexP2 = 0;
    public static final int slotp1 = 16;

    public static final int indexP3 = 1;
    public static final int slotp2 = 16;

    public static final int indexP4 = 22;
    public static final int slotp3 = 7;

    public static final int indexP5 = 32;
    public static final int slotp5 = 6;

    public static final int slotp6 = 60;

    public static final int[] attrSetUcQ0 = new int[] { 2130968712, 2130968729, 2130968730, 2130968731, 2130969275, 2130969293, 2130969295 };
    public static final int[] attrSetLcq1 = new int[] { 2130969039, 2130969040 };
    // Equal to the last three values of attrSetUcK, but a separate array.
    public static final int[] attrSetUcQ1 = new int[] { 2130969189, 2130969191, 2130969192 };
    public static final int[] attrSetLcq4 = new int[] { 2130969468 };
    public static final int indexQ = 3;
    public static final int slotq = 5;

    public static final int slotq0 = 14;

    public static final int indexQ2 = 1;
    public static final int slotq2 = 19;

    public static final int indexQ3 = 2;
    public static final int slotq3 = 8;

    public static final int indexQ4 = 23;
    public static final int slotq5 = 7;

    public static final int indexQ5 = 33;
    public static final int slotq6 = 61;

    public static final int[] attrSetUcR1 = new int[] { 16842927, 16842948, 16843046, 16843047, 16843048, 2130968852, 2130968854, 2130969148, 2130969285 };
    public static final int[] attrSetUcR2 = new int[] { 2130968698, 2130969468 };
    public static final int[] attrSetLcr4 = new int[] { 16842754, 16842994, 16843087 };
    public static final int[] attrSetLcr6 = new int[] { 16842804, 2130968891, 2130968892 };
    public static final int indexR = 4;
    public static final int slotr = 6;

    // The indexX0 run restarts here: R0 is 0, S0 is 1, and so on by one per letter to X0 at 6.
    public static final int indexR0 = 0;
    public static final int slotr0 = 15;

    public static final int slotr1 = 0;

    public static final int slotr2 = 20;

    public static final int indexR3 = 3;
    public static final int slotr3 = 9;

    public static final int indexR4 = 24;
    public static final int slotr5 = 8;

    public static final int indexR5 = 34;

    public static final int[] attrSetUcS1 = new int[] { 16842931, 16842996, 16842997, 16843137 };
    public static final int[] attrSetLcs2 = new int[] { 2130968711, 2130969275, 2130969295 };
    // Twenty-five IDs, all in the large range, in two consecutive runs: 2130969346 to 2130969367,
    // then 2130969369 to 2130969371.
    public static final int[] attrSetLcs4 = new int[] { 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969369, 2130969370, 2130969371 };
    // Sixteen IDs: twelve small values, then 2130968948, 2130968956, 2130969377 and 2130969406,
    // which also close attrSetUcA.
    public static final int[] attrSetUcS4 = new int[] { 16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130968948, 2130968956, 2130969377, 2130969406 };
    public static final int indexS = 5;
    public static final int slots = 7;

    public static final int indexS0 = 1;
    public static final int slots0 = 16;

    public static final int indexS2 = 0;
    public static final int slots1 = 1;

    public static final int indexS3 = 4;
    public static final int slots3 = 10;

    public static final int indexS5 = 35;
    public static final int slots5 = 9;
    // Starts the last part of the slotX6 run: 0 here, 1 for T, 2 for U.
    public static final int slots6 = 0;

    public static final int[] attrSetLct = new int[] { 2130969315, 2130969316, 2130969318, 2130969319 };
    public static final int[] attrSetLct1 = new int[] { 16843173, 16843551, 2130968620 };
    public static final int[] attrSetUcT1 = new int[] { 16843436, 16843437 };
    public static final int[] attrSetLct2 = new int[] { 16843277, 2130968830, 2130968831, 2130968832, 2130968833, 2130969249, 2130969492, 2130969493, 2130969494 };
    public static final int indexT = 6;
    public static final int slott0 = 17;

    public static final int indexT0 = 2;
    public static final int slott3 = 11;

    public static final int indexT2 = 1;
    // The slotX4 values from T through Z count 0 to 6, one per letter.
    public static final int slott4 = 0;
    public static final int slott5 = 10;

    public static final int indexT3 = 5;
    public static final int slott6 = 1;

    public static final int indexT4 = 0;

    public static final int indexT5 = 36;

    public static final int[] attrSetLcu = new int[] { 2130969095, 2130969096 };
    public static final int[] attrSetLcu1 = new int[] { 16843015, 2130968692, 2130968698, 2130968699 };
    public static final int[] attrSetUcU1 = new int[] { 2130968641, 2130968642, 2130968643, 2130968644 };
    public static final int[] attrSetUcU2 = new int[] { 2130969278, 2130969281 };
    public static final int indexU = 7;
    public static final int slotu0 = 18;

    public static final int indexU0 = 3;
    public static final int slotu2 = 1;

    public static final int indexU3 = 6;
    public static final int slotu3 = 12;

    public static final int indexU4 = 1;
    public static final int slotu4 = 1;
    public static final int slotu5 = 11;

    public static final int indexU5 = 37;
    public static final int slotu6 = 2;

    public static final int[] attrSetLcv1 = new int[] { 2130969027, 2130969320 };
    public static final int[] attrSetUcV1 = new int[] { 2130969119, 2130969120, 2130969121, 2130969122, 2130969123 };
    // Thirty IDs. Ten of them, including 2130968785 through 2130968790, are also in attrSetLca.
    public static final int[] attrSetLcv6 = new int[] { 16842927, 16843072, 2130968693, 2130968748, 2130968749, 2130968785, 2130968786, 2130968787, 2130968788, 2130968789, 2130968790, 2130969117, 2130969118, 2130969141, 2130969149, 2130969170, 2130969171, 2130969224, 2130969327, 2130969328, 2130969329, 2130969429, 2130969431, 2130969432, 2130969433, 2130969434, 2130969435, 2130969436, 2130969437, 2130969438 };
    public static final int slotv = 0;

    public static final int indexV = 8;
    public static final int slotv0 = 19;

    public static final int indexV0 = 4;
    public static final int slotv2 = 2;

    public static final int indexV2 = 0;
    public static final int slotv3 = 13;

    public static final int indexV3 = 7;
    public static final int slotv4 = 2;

    public static final int indexV4 = 2;
    public static final int slotv5 = 12;

    public static final int indexV5 = 38;

    public static final int[] attrSetLcw1 = new int[] { 16842931, 2130969036, 2130969037, 2130969038, 2130969083, 2130969092, 2130969093 };
    public static final int[] attrSetUcW1 = new int[] { 16843296 };
    // Seven IDs: six small values and one large one, 2130968648.
    public static final int[] attrSetLcw6 = new int[] { 16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968648 };
    public static final int slotw = 1;

    public static final int indexW = 9;
    public static final int slotw0 = 20;

    public static final int indexW0 = 5;
    public static final int slotw2 = 3;

    public static final int indexW2 = 1;
    public static final int slotw3 = 14;

    public static final int indexW3 = 8;
    public static final int slotw4 = 3;

    public static final int indexW4 = 3;
    public static final int slotw5 = 13;

    public static final int indexW5 = 39;

    public static final int[] attrSetLcx = new int[] { 16843033, 2130969306, 2130969427, 2130969428 };
    public static final int[] attrSetLcx1 = new int[] { 2130968629, 2130968630, 2130968653, 2130968752, 2130968866, 2130968961, 2130969302, 2130969410 };
    public static final int[] attrSetUcX2 = new int[] { 16844159, 2130969100 };
    public static final int[] attrSetLcx6 = new int[] { 16842752, 16842970, 2130969190, 2130969193, 2130969408 };
    public static final int slotx0 = 21;

    public static final int indexX = 10;
    public static final int slotx2 = 4;

    public static final int indexX0 = 6;
    public static final int slotx3 = 15;

    public static final int indexX1 = 0;
    public static final int slotx4 = 4;

    public static final int indexX3 = 9;
    public static final int slotx5 = 14;

    public static final int indexX4 = 4;

    public static final int indexX5 = 40;

    public static final int[] attrSetLcy = new int[] { 16843074, 2130969423, 2130969424, 2130969425 };
    // Seventeen IDs, all in the large range, including the run 2130968905 to 2130968911.
    public static final int[] attrSetUcY0 = new int[] { 2130968750, 2130968751, 2130968796, 2130968905, 2130968906, 2130968907, 2130968908, 2130968909, 2130968910, 2130968911, 2130969145, 2130969263, 2130969265, 2130969322, 2130969429, 2130969430, 2130969440 };
    public static final int[] attrSetLcy1 = new int[] { 2130968880, 2130968912, 2130968972, 2130969286, 2130969291 };
    // Twenty-one IDs. Its last four values are also the full contents of attrSetUcY3, and all
    // three values of attrSetLcy6 appear in it as well.
    public static final int[] attrSetUcY1 = new int[] { 16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968648, 2130968649, 2130968805, 2130968880, 2130968983, 2130968985, 2130968986, 2130968987, 2130968990, 2130968991, 2130969259, 2130969278, 2130969281, 2130969323, 2130969324 };
    public static final int[] attrSetUcY3 = new int[] { 2130969278, 2130969281, 2130969323, 2130969324 };
    public static final int[] attrSetLcy6 = new int[] { 16842964, 2130968648, 2130968649 };
    public static final int sloty0 = 22;

    public static final int indexY = 11;
    public static final int sloty2 = 5;

    public static final int indexY2 = 0;
    public static final int sloty3 = 16;

    public static final int indexY4 = 5;
    public static final int sloty4 = 5;

    // Next-to-last value of the indexX5 sequence, one below indexZ5 at 42.
    public static final int indexY5 = 41;
    public static final int sloty5 = 15;

    // Seven IDs: 16842804 first, then 16843117 to 16843120, then 16843666 and 16843667.
    public static final int[] attrSetLcz = new int[] { 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };
    public static final int[] attrSetUcZ = new int[] { 2130968619 };
    public static final int[] attrSetLcz1 = new int[] { 2130968658, 2130968659 };
    public static final int[] attrSetLcz6 = new int[] { 16842948 };
    // Last value of the slotX0 run, which began at 0 with the C group.
    public static final int slotz0 = 23;

    public static final int indexZ0 = 0;
    public static final int slotz2 = 6;

    public static final int indexZ1 = 0;
    public static final int slotz3 = 17;

    public static final int indexZ2 = 1;
    public static final int slotz4 = 6;

    public static final int indexZ3 = 2;
    public static final int slotz5 = 16;

    // Closes the indexX4 run, whose values from T through Z count 0 to 6.
    public static final int indexZ4 = 6;

    // Last value of the indexX5 sequence, which rises by one per letter from 17 at A.
    public static final int indexZ5 = 42;

}
