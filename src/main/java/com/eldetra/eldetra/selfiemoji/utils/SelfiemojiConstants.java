/*
 * Shared integer and string constants for the selfiemoji code: string keys, readiness codes, sizes
 * and counts, and the ids used for mask placement and mask types. Three source-retained IntDef
 * annotations, MaskScreenPosition, MaskOrder and MaskType, let lint check that an annotated int
 * holds one of their listed constants; they add nothing at runtime. The groups are plain ints with
 * overlapping values, so an int carries meaning only once its group is known.
 */
package com.eldetra.eldetra.selfiemoji.utils;

import android.graphics.Color;
import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SelfiemojiConstants {
    public static final String SELFIEMOJI = "selfiemoji";

    /**
     * Each key string is distinct, so no two of these keys collide when used in the same key-value
     * store.
     */
    public static final String SELFIEMOJI_TO_UPDATE = "selfiemojiToUpdate";
    public static final String IS_SELFIEMOJI_FOR_UPDATE = "isSelfiemojiForUpdate";
    public static final String SHOW_EDIT_PROFILE_BTN = "showEditProfileBtn";
    public static final String SHOW_BACK_NAV = "showBackNav";
    public static final String OPEN_SELFIEMOJI = "openSelfiemoji";


    /**
     * Two distinct status codes, 2 and 1. No zero value is defined, so 0 matches neither.
     */
    public static final int SELFIEMOJI_READY = 2;
    public static final int SELFIEMOJI_ANDROID_READY = 1;

    public static final int EMOJI_SIZE = 414;
    public static final int TOTAL_MASKS_ITEMS = 50;
    public static final int VISIBLE_MASKS_ON_SELECTOR_COUNT = 5;


    // Mask Screen Position
    @IntDef({BEHIND, FRONT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface MaskScreenPosition {
    }

    /**
     * The values allowed by MaskScreenPosition.
     */
    public static final int BEHIND = 0;
    public static final int FRONT = 1;

    // Mask Position on Screen
    @IntDef({LEFT, RIGHT, CENTER, CENTER_TOP, CENTER_BOTTOM})
    @Retention(RetentionPolicy.SOURCE)
    public @interface MaskOrder {
    }

    /**
     * Color.BLACK is fully opaque black, with the alpha channel included.
     */
    public static final int BLACK_IMAGE_VIEW = Color.BLACK;

    /**
     * The five MaskOrder positions run from 1 to 5. NONE is not in that IntDef, so lint flags
     * assigning it to an int annotated with MaskOrder.
     */
    public static final int NONE = -1;
    public static final int LEFT = 1;
    public static final int RIGHT = 2;
    public static final int CENTER = 3;
    public static final int CENTER_TOP = 4;
    public static final int CENTER_BOTTOM = 5;


    // Classifies each Mask by Type;
    @IntDef({WINGS_LEFT, WINGS_RIGHT, RABBIT_LEFT_EAR, RABBIT_RIGHT_EAR, RABBIT_NOSE, CAT_LEFT_EAR, CAT_RIGHT_EAR, CAT_NOSE, CAT_CLAWS,
            DOG_LEFT_EAR, DOG_RIGHT_EAR, DOG_NOSE, PIG_LEFT_EAR, PIG_RIGHT_EAR, PIG_NOSE, PARTY_BALLOONS, PARTY_HAT, PARTY_TRUMPET,
            CRYING_LEFT, CRYING_RIGHT, SMILE_CRYING_LEFT, SMILE_CRYING_RIGHT,
            RED_BLUE_LEFT, RED_BLUE_RIGHT, WHITE_PURPLE_LEFT, WHITE_PURPLE_RIGHT,
            THUGLIFE_GLASSES, THUGLIFE_JOINT, THUGLIFE_LETTERS,
            RED_BLUE_CONFETI, WHITE_PURPLE_CONFETI,
            HEART_EYES_LEFT, HEART_EYES_RIGHT,
            SLEEP_BUBBLE, SLEEP_ZZZ,
            PRIDE_CONFETTI, PRIDE_LEFT, PRIDE_RIGHT, PRIDE_WINGS_LEFT, PRIDE_WINGS_RIGHT,
            PRIDE_HEART_EYES_LEFT, PRIDE_HEART_EYES_RIGHT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface MaskType {
    }


    /**
     * Both bounds fall inside the 3 to 46 range of whole-mask ids below. The value 4 is also
     * PRIDE_HEART_EYES, and 45 is also DOG.
     */
    public static final int FIRST_MASK_POSITION = 4;
    public static final int LAST_MASK_POSITION = 45;


    /**
     * Whole-mask ids. Together with the groups further down, they fill every value from 3 to 46
     * exactly once, with BLANK at -10 outside that range.
     */
    public static final int LIGHT_BULB = 40;
    public static final int OK = 12;
    public static final int THUMBS_DOWN = 13;
    public static final int APPLAUSE = 14;

    public static final int FACE_PALM = 15;
    public static final int FINGER_HEAD = 16;
    public static final int PEINETA = 17;

    public static final int HEART = 21;
    public static final int SMILE_CRYING = 22;
    public static final int CRYING = 23;

    public static final int HEART_EYES = 25;
    public static final int SUNGLASSES_1 = 32;
    public static final int SUNGLASSES_2 = 33;
    public static final int NERD_GLASSES = 35;

    public static final int DOG = 45;
    public static final int CIGAR = 42;
    public static final int RABBIT = 43;
    public static final int CAT = 44;
    public static final int BLANK = -10;

    /**
     * Mask part ids. These and the later parts fill 100 to 141 once each, and exactly these 42
     * values make up the MaskType IntDef. Whole-mask ids such as CRYING (23) are therefore not
     * valid MaskType values.
     */
    public static final int CRYING_LEFT = 120;
    public static final int CRYING_RIGHT = 121;

    public static final int SMILE_CRYING_LEFT = 118;
    public static final int SMILE_CRYING_RIGHT = 119;

    public static final int THUGLIFE_GLASSES = 122;
    public static final int THUGLIFE_JOINT = 123;
    public static final int THUGLIFE_LETTERS = 124;

    public static final int WINGS_LEFT = 100;
    public static final int WINGS_RIGHT = 101;

    public static final int RABBIT_LEFT_EAR = 102;
    public static final int RABBIT_RIGHT_EAR = 103;
    public static final int RABBIT_NOSE = 104;

    public static final int CAT_LEFT_EAR = 105;
    public static final int CAT_RIGHT_EAR = 106;
    public static final int CAT_NOSE = 107;
    public static final int CAT_CLAWS = 108;

    public static final int DOG_LEFT_EAR = 109;
    public static final int DOG_RIGHT_EAR = 110;
    public static final int DOG_NOSE = 111;

    public static final int PIG_LEFT_EAR = 112;
    public static final int PIG_RIGHT_EAR = 113;
    public static final int PIG_NOSE = 114;

    public static final int PARTY_BALLOONS = 115;
    public static final int PARTY_HAT = 116;
    public static final int PARTY_TRUMPET = 117;

    /**
     * RED_BLUE and WHITE_PURPLE are whole-mask ids. Their parts sit in the hundreds: 125 to 127
     * for RED_BLUE and 128 to 130 for WHITE_PURPLE.
     */
    public static final int RED_BLUE = 36;
    public static final int WHITE_PURPLE = 37;

    public static final int PARTY = 39;
    public static final int PRIDE = 10;
    public static final int WINGS = 38;
    public static final int SMS = 19;

    public static final int RED_BLUE_LEFT = 126;
    public static final int RED_BLUE_RIGHT = 127;
    public static final int WHITE_PURPLE_LEFT = 129;
    public static final int WHITE_PURPLE_RIGHT = 130;

    public static final int BLABLABLA = 20;
    public static final int NO_COMMENT = 18;

    public static final int SLEEP = 26;
    public static final int CROWN = 24;

    public static final int SPIRAL_GLASSES = 34;

    public static final int THUGLIFE = 41;

    public static final int PIG = 46;

    public static final int RED_BLUE_CONFETI = 125;
    public static final int WHITE_PURPLE_CONFETI = 128;
    public static final int HEART_EYES_LEFT = 131;
    public static final int HEART_EYES_RIGHT = 132;
    public static final int SLEEP_BUBBLE = 133;
    public static final int SLEEP_ZZZ = 134;
    /**
     * The PRIDE variants use the low end of the whole-mask range, 3 to 11, while their parts take
     * 135 to 141.
     */
    public static final int PRIDE_HEART = 3;
    public static final int PRIDE_HEART_EYES = 4;
    public static final int PRIDE_MOUSTACHE_GER = 5;
    public static final int PRIDE_MOUSTACHE_NOR = 6;
    public static final int PRIDE_SUNGLASSES_1 = 7;
    public static final int PRIDE_SUNGLASSES_2 = 8;
    public static final int PRIDE_SUNGLASSES_3 = 9;
    public static final int PRIDE_WINGS = 11;
    public static final int PRIDE_HEART_EYES_LEFT = 140;
    public static final int PRIDE_HEART_EYES_RIGHT = 141;
    public static final int PRIDE_CONFETTI = 135;
    public static final int PRIDE_LEFT = 136;
    public static final int PRIDE_RIGHT = 137;
    public static final int PRIDE_WINGS_LEFT = 138;
    public static final int PRIDE_WINGS_RIGHT = 139;

    /**
     * The moustache ids fill 27 to 31, between SLEEP (26) and SUNGLASSES_1 (32).
     */
    public static final int MOUSTACHE_SPANISH = 27;
    public static final int MOUSTACHE_GERMAN = 28;
    public static final int MOUSTACHE_NORWEGIAN = 29;
    public static final int MOUSTACHE_FRENCH = 30;
    public static final int MOUSTACHE_CHAPLIN = 31;
}
