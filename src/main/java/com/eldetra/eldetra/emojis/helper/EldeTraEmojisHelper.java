/*
 * Fills a set of fixed emoji lookup tables once, in the class's static initializer, and then
 * builds a regular expression from their keys. Each emoji is named by a token written as "<…>".
 * Small decimal numbers have drawable and raw resources here, hexadecimal code points are the
 * standard and private-use emojis, and "<s-" plus letters and digits is a selfie token. The static
 * block first loads the event, category, marker-character, code-point and drawable maps, and only
 * then walks the maps' key sets to build detectionPattern, so any map that feeds the pattern has
 * to be filled above that point. All state is public, static and mutable: later changes made by
 * other code are seen by every reader of a map, but they are not picked up by detectionPattern,
 * which this class builds only once. getEmojis turns the still-image map into a fresh list of
 * Emoji objects on each call.
 */
package com.eldetra.eldetra.emojis.helper;

import com.eldetra.eldetra.R;
import com.eldetra.eldetra.emojis.adapter.Emoji;
import com.eldetra.eldetra.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every member is static and the static block does all the filling, so the first use of any member
 * triggers class initialisation, which runs the block once, in text order, before that use goes
 * on. If anything inside the block threw, for example a call to Utils.encodeCodepoint, the JVM
 * would report an ExceptionInInitializerError and would not retry the initialisation, leaving the
 * class unusable for the rest of the process.
 */
public class EldeTraEmojisHelper {

    /**
     * These category strings are the values stored in emojisCategories. The static block uses
     * EMOJI_FACES and EMOJI_CELEBRITIES there and none of the other nine, so a category lookup on
     * a token from this class yields one of those two or null. Note that EMOJI_CELEBRITIES holds
     * the text "famoji", so code that compares stored categories against plain strings must use
     * that exact text.
     */
    public final static String EMOJI_FLAG = "flag";
    public final static String EMOJI_FACES = "face";
    public final static String EMOJI_UNICODE = "unicode";
    public final static String EMOJI_FOOD_DRINK = "foodDrink";
    public final static String EMOJI_OBJECTS = "objects";
    public final static String EMOJI_ANIMALS_NATURE = "animalsNature";
    public final static String EMOJI_TRAVEL_PLACES = "travelPlaces";
    public final static String EMOJI_SMILEYS_PEOPLE = "smileysPeople";
    public final static String EMOJI_CELEBRITIES = "famoji";
    public final static String EMOJI_ACTIVITY = "activity";
    public final static String EMOJI_SYMBOLS = "symbols";
    /**
     * EMOJI_WITDH and EMOJI_HEIGHT give 32 by 32, and the FULL_ pair gives 128 by 128. That is a
     * factor of 4 per side and 16 in pixel count: 128 × 128 = 16384 against 32 × 32 = 1024.
     */
    public final static int EMOJI_WITDH = 32;
    public final static int FULL_EMOJI_WITDH = 128;
    public final static int EMOJI_HEIGHT = 32;
    public final static int FULL_EMOJI_HEIGHT = 128;
    /**
     * Maps each decimal token, such as "<1>", to the drawable resource id of its still image. It
     * is the only map getEmojis reads, and its keys are the first ones appended to
     * detectionPattern. After the static block it holds one entry per distinct key: the repeated
     * "<30>" put leaves a single entry.
     */
    public static HashMap<String, Integer> free_emojis_map = new HashMap<>();
    /**
     * Keyed by Integer rather than by a "<…>" string, and nothing in the static block adds to it.
     * If it did hold entries, the raw-entry loop that builds detectionPattern would append each
     * key's decimal form without angle brackets. For example, 0x1f604 would be appended as 128516.
     */
    public static HashMap<Integer,Integer> standar_emojis_map = new HashMap<>();
    /**
     * Maps decimal tokens to drawable ids whose resource names end in 128. Its key set is the same
     * as free_emojis_map's, so its loop appends the same alternatives to detectionPattern a second
     * time. A duplicate alternative leaves the set of strings the pattern matches unchanged.
     */
    public static HashMap<String, Integer> free_animated_emojis_map = new HashMap<>();
    /**
     * The static block puts nothing here or in pay_animated_emojis_map, yet both are walked when
     * detectionPattern is built. Because that pattern is assembled once, inside the static block,
     * entries that other code adds to either map later can be found with get but will not be
     * matched by detectionPattern unless it is rebuilt.
     */
    public static HashMap<String, Integer> pay_emojis_map = new HashMap<>();
    public static HashMap<String, Integer> pay_animated_emojis_map = new HashMap<>();
    /**
     * Maps decimal tokens to R.raw resource ids, a different resource type from the drawables in
     * the maps above. This map is not among those walked to build detectionPattern. Its key set
     * matches free_emojis_map's, but here "<30>" is put only once, after "<74>".
     */
    public static HashMap<String, Integer> share_animated_emojis_map = new HashMap<>();
    /**
     * Maps a single marker character to a decimal token, for example "⠂" to "<3>".
     * unicodeTranslationsI holds the same pairs in the other direction. The two tables are filled
     * separately by hand, so a new token has to be added to both; otherwise a round trip from
     * token to character and back returns null on the way back.
     */
    public static HashMap<String,String> unicodeTranslations = new HashMap<>();
    /**
     * Holds the same pairs as unicodeTranslations, reversed, checked entry by entry. Looking up a
     * token here and then the resulting character in unicodeTranslations returns the original
     * token. For example, "<30>" gives "⠏", and "⠏" gives "<30>".
     */
    public static HashMap<String,String> unicodeTranslationsI = new HashMap<>();
    /**
     * Integer to String, the opposite key type of unicodeTranslationsStandarI. The static block
     * adds nothing to it, so get returns null for every key until other code fills it.
     */
    public static HashMap<Integer,String> unicodeTranslationsStandar = new HashMap<>();
    /**
     * Maps a hexadecimal token, such as "<1f604>", to an Integer. For most keys the value is the
     * code point written in the key. For the run of keys from "<1f4cf>" to "<1f37c>", however, the
     * value is a drawable resource id, so code reading this map has to know which keys carry
     * resource ids. All of its keys are appended to detectionPattern.
     */
    public static HashMap<String,Integer> unicodeTranslationsStandarI = new HashMap<>();
    /**
     * One map holds two kinds of value. Decimal tokens map to an event name such as
     * "emoji_aplausos", and hexadecimal tokens map to whatever text Utils.encodeCodepoint returns
     * for that code point. Its keys are not walked to build detectionPattern, so a token is
     * matched by the pattern only if it also sits in one of the maps that are walked.
     */
    public static HashMap<String,String> emojisEvents = new HashMap<>();
    /**
     * Maps decimal tokens to one of the category constants. Hexadecimal and selfie tokens have no
     * entry, so get on them returns null.
     */
    public static HashMap<String,String> emojisCategories = new HashMap<>();
    /**
     * Starts as the empty string. The static block rebuilds it into a Java regular expression that
     * is an alternation ("a|b|c") of the keys from the pattern maps plus one selfie rule. It is a
     * public, non-final static, so other code can reassign it; nothing in this class rebuilds it
     * after initialisation.
     */
    public static String detectionPattern = "";
    static {
        //emojis answers
        emojisEvents.put("<1>","emoji_aplausos");

        // A decimal token is "<", a base-10 number without padding, and ">", so "<2>" and not
        // "<02>". The string is used as a HashMap key, so a lookup must build exactly this text;
        // "<02>" misses.
        emojisEvents.put("<2>","emoji_aburrido");

        emojisEvents.put("<3>","emoji_enamorado");

        emojisEvents.put("<4>","emoji_llorando_triste");

        emojisEvents.put("<5>","emoji_llorando_risa");

        emojisEvents.put("<6>","emoji_sin_comentarios");

        emojisEvents.put("<7>","emoji_facepalm");

        emojisEvents.put("<8>","emoji_bostezo");

        emojisEvents.put("<9>","emoji_muy_enfadado");

        emojisEvents.put("<10>","emoji_escuchando");

        emojisEvents.put("<11>","emoji_escribiendo_sms");

        emojisEvents.put("<12>","emoji_de_fiesta");

        emojisEvents.put("<13>","emoji_hipster");

        emojisEvents.put("<14>","emoji_negar");

        emojisEvents.put("<15>","emoji_feliz");

        // The numbering jumps from 15 to 30 and then on to 72. Tokens such as "<16>" or "<29>"
        // have no entry in this map or in the drawable maps, and get returns null for them.
        emojisEvents.put("<30>","emoji_afirmar");

        emojisEvents.put("<72>","emoji_messi");

        emojisEvents.put("<73>","emoji_cpedroche");

        emojisEvents.put("<74>","emoji_cr7");

        // Second put of "<30>", with the same value as the earlier one. HashMap.put replaces the
        // value of an existing key, so the map still holds a single "<30>" entry with an unchanged
        // value. The same repeat occurs in emojisCategories, free_animated_emojis_map and
        // free_emojis_map, with the same effect.
        emojisEvents.put("<30>","emoji_afirmar");

        emojisEvents.put("<34>","emoji_peineta");

        emojisEvents.put("<42>","emoji_freeze");

        emojisEvents.put("<44>","emoji_hot");

        emojisEvents.put("<46>","emoji_snore");

        emojisEvents.put("<48>","emoji_besoguiño");

        emojisEvents.put("<66>","emoji_ok");

        emojisEvents.put("<68>","emoji_insulto");

        emojisEvents.put("<75>","emoji_thumbdown");

        emojisEvents.put("<76>","emoji_wink");

        emojisEvents.put("<77>","emoji_winktongue");

        emojisEvents.put("<78>","emoji_blush");

        emojisEvents.put("<79>","emoji_sweatdrop");

        emojisEvents.put("<80>","emoji_amazed");

        emojisEvents.put("<81>","emoji_sunglasses");

        emojisEvents.put("<82>","emoji_vomit");

        emojisEvents.put("<83>","emoji_worry_sweatdrop");

        emojisEvents.put("<84>","emoji_disapprove");

        emojisEvents.put("<85>","emoji_selfie");

        emojisEvents.put("<86>","emoji_cryingsmile_jagged");

        emojisEvents.put("<87>","emoji_snore_jagged");

        emojisEvents.put("<88>","emoji_sweatdrop_jagged");

        emojisEvents.put("<89>","emoji_amazed_jagged");

        emojisEvents.put("<90>","emoji_happy_jagged");

        emojisEvents.put("<91>","emoji_selfie_jagged");

        emojisEvents.put("<92>","emoji_luis_suarez");

        emojisEvents.put("<94>","emoji_neymar");

        emojisEvents.put("<96>","emoji_beyonce");

        emojisEvents.put("<97>","emoji_rihanna");

        emojisEvents.put("<98>","emoji_justin_bieber");

        emojisEvents.put("<99>","emoji_lady_gaga");

        emojisEvents.put("<100>","emoji_shakira");

        emojisEvents.put("<101>","emoji_taylor_swift");

        emojisEvents.put("<102>","emoji_selena_gomez");

        emojisEvents.put("<103>","emoji_miley_cirus");

        emojisEvents.put("<104>","emoji_ariana_grande");

        emojisEvents.put("<105>","emoji_nicky_minaj");

        emojisEvents.put("<106>","emoji_jennifer_lopez");

        emojisEvents.put("<107>","emoji_katy_perry");

        emojisEvents.put("<108>","emoji_kim_kardashian");

        // "<109>" has an event name here and a marker character in both translation tables. It has
        // no entry in emojisCategories, free_emojis_map, free_animated_emojis_map or
        // share_animated_emojis_map, so get returns null in all four. It is also absent from every
        // map walked for detectionPattern, so the pattern does not match "<109>".
        emojisEvents.put("<109>","emoji_dan_bilzerian");

        emojisEvents.put("<111>","emoji_irina_shayk");

        emojisEvents.put("<112>","emoji_the_rock");

        emojisEvents.put("<120>","emoji_gareth_bale");

        emojisEvents.put("<121>","emoji_karim_benzema");

        //Caras
        emojisEvents.put("<1f604>",Utils.encodeCodepoint(0x1f604));
        // From here on, each key is "<", the lowercase hex digits of a code point, and ">", and
        // the value is Utils.encodeCodepoint of the same number. The key digits and the int
        // literal must therefore agree whenever an entry is added. For "<1f603>" the argument is
        // 0x1f603, which is 128515 in decimal.
        emojisEvents.put("<1f603>",Utils.encodeCodepoint(0x1f603));
        emojisEvents.put("<1f600>",Utils.encodeCodepoint(0x1f600));
        emojisEvents.put("<1f60a>",Utils.encodeCodepoint(0x1f60a));
        // The key width follows the number rather than a fixed field. A code point below 0x10000
        // is written with four digits, as in "<263a>"; one at or above 0x10000 takes five, as in
        // "<1f604>".
        emojisEvents.put("<263a>",Utils.encodeCodepoint(0x263a));
        emojisEvents.put("<1f609>",Utils.encodeCodepoint(0x1f609));
        emojisEvents.put("<1f60d>",Utils.encodeCodepoint(0x1f60d));
        emojisEvents.put("<1f618>",Utils.encodeCodepoint(0x1f618));
        emojisEvents.put("<1f61a>",Utils.encodeCodepoint(0x1f61a));
        emojisEvents.put("<1f617>",Utils.encodeCodepoint(0x1f617));
        emojisEvents.put("<1f619>",Utils.encodeCodepoint(0x1f619));
        emojisEvents.put("<1f61c>",Utils.encodeCodepoint(0x1f61c));
        emojisEvents.put("<1f61d>",Utils.encodeCodepoint(0x1f61d));
        emojisEvents.put("<1f61b>",Utils.encodeCodepoint(0x1f61b));
        emojisEvents.put("<1f633>",Utils.encodeCodepoint(0x1f633));
        emojisEvents.put("<1f601>",Utils.encodeCodepoint(0x1f601));
        emojisEvents.put("<1f614>",Utils.encodeCodepoint(0x1f614));
        emojisEvents.put("<1f60c>",Utils.encodeCodepoint(0x1f60c));
        emojisEvents.put("<1f612>",Utils.encodeCodepoint(0x1f612));
        emojisEvents.put("<1f61e>",Utils.encodeCodepoint(0x1f61e));
        emojisEvents.put("<1f623>",Utils.encodeCodepoint(0x1f623));
        emojisEvents.put("<1f622>",Utils.encodeCodepoint(0x1f622));
        emojisEvents.put("<1f602>",Utils.encodeCodepoint(0x1f602));
        emojisEvents.put("<1f62d>",Utils.encodeCodepoint(0x1f62d));
        emojisEvents.put("<1f62a>",Utils.encodeCodepoint(0x1f62a));
        emojisEvents.put("<1f625>",Utils.encodeCodepoint(0x1f625));
        emojisEvents.put("<1f630>",Utils.encodeCodepoint(0x1f630));
        emojisEvents.put("<1f605>",Utils.encodeCodepoint(0x1f605));
        emojisEvents.put("<1f613>",Utils.encodeCodepoint(0x1f613));
        emojisEvents.put("<1f629>",Utils.encodeCodepoint(0x1f629));
        emojisEvents.put("<1f62b>",Utils.encodeCodepoint(0x1f62b));
        emojisEvents.put("<1f628>",Utils.encodeCodepoint(0x1f628));
        emojisEvents.put("<1f631>",Utils.encodeCodepoint(0x1f631));
        emojisEvents.put("<1f620>",Utils.encodeCodepoint(0x1f620));
        emojisEvents.put("<1f621>",Utils.encodeCodepoint(0x1f621));
        emojisEvents.put("<1f624>",Utils.encodeCodepoint(0x1f624));
        emojisEvents.put("<1f616>",Utils.encodeCodepoint(0x1f616));
        emojisEvents.put("<1f606>",Utils.encodeCodepoint(0x1f606));
        emojisEvents.put("<1f60b>",Utils.encodeCodepoint(0x1f60b));
        emojisEvents.put("<1f637>",Utils.encodeCodepoint(0x1f637));
        emojisEvents.put("<1f60e>",Utils.encodeCodepoint(0x1f60e));
        emojisEvents.put("<1f634>",Utils.encodeCodepoint(0x1f634));
        emojisEvents.put("<1f635>",Utils.encodeCodepoint(0x1f635));
        emojisEvents.put("<1f632>",Utils.encodeCodepoint(0x1f632));
        emojisEvents.put("<1f61f>",Utils.encodeCodepoint(0x1f61f));
        emojisEvents.put("<1f626>",Utils.encodeCodepoint(0x1f626));
        emojisEvents.put("<1f627>",Utils.encodeCodepoint(0x1f627));
        emojisEvents.put("<1f608>",Utils.encodeCodepoint(0x1f608));
        emojisEvents.put("<1f47f>",Utils.encodeCodepoint(0x1f47f));
        emojisEvents.put("<1f62e>",Utils.encodeCodepoint(0x1f62e));
        emojisEvents.put("<1f62c>",Utils.encodeCodepoint(0x1f62c));
        emojisEvents.put("<1f610>",Utils.encodeCodepoint(0x1f610));
        emojisEvents.put("<1f615>",Utils.encodeCodepoint(0x1f615));
        emojisEvents.put("<1f62f>",Utils.encodeCodepoint(0x1f62f));
        emojisEvents.put("<1f636>",Utils.encodeCodepoint(0x1f636));
        emojisEvents.put("<1f607>",Utils.encodeCodepoint(0x1f607));
        emojisEvents.put("<1f60f>",Utils.encodeCodepoint(0x1f60f));
        emojisEvents.put("<1f611>",Utils.encodeCodepoint(0x1f611));

        emojisEvents.put("<1f472>",Utils.encodeCodepoint(0x1f472));
        emojisEvents.put("<1f473>",Utils.encodeCodepoint(0x1f473));
        emojisEvents.put("<1f46e>",Utils.encodeCodepoint(0x1f46e));
        emojisEvents.put("<1f477>",Utils.encodeCodepoint(0x1f477));
        emojisEvents.put("<1f482>",Utils.encodeCodepoint(0x1f482));
        emojisEvents.put("<1f476>",Utils.encodeCodepoint(0x1f476));
        emojisEvents.put("<1f466>",Utils.encodeCodepoint(0x1f466));
        emojisEvents.put("<1f467>",Utils.encodeCodepoint(0x1f467));
        emojisEvents.put("<1f468>",Utils.encodeCodepoint(0x1f468));
        emojisEvents.put("<1f469>",Utils.encodeCodepoint(0x1f469));
        emojisEvents.put("<1f474>",Utils.encodeCodepoint(0x1f474));
        emojisEvents.put("<1f475>",Utils.encodeCodepoint(0x1f475));
        emojisEvents.put("<1f471>",Utils.encodeCodepoint(0x1f471));
        emojisEvents.put("<1f47c>",Utils.encodeCodepoint(0x1f47c));
        emojisEvents.put("<1f478>",Utils.encodeCodepoint(0x1f478));
        emojisEvents.put("<1f63a>",Utils.encodeCodepoint(0x1f63a));
        emojisEvents.put("<1f638>",Utils.encodeCodepoint(0x1f638));
        emojisEvents.put("<1f63b>",Utils.encodeCodepoint(0x1f63b));
        emojisEvents.put("<1f63d>",Utils.encodeCodepoint(0x1f63d));
        emojisEvents.put("<1f63c>",Utils.encodeCodepoint(0x1f63c));
        emojisEvents.put("<1f640>",Utils.encodeCodepoint(0x1f640));
        emojisEvents.put("<1f63f>",Utils.encodeCodepoint(0x1f63f));
        emojisEvents.put("<1f639>",Utils.encodeCodepoint(0x1f639));
        emojisEvents.put("<1f63e>",Utils.encodeCodepoint(0x1f63e));
        emojisEvents.put("<1f479>",Utils.encodeCodepoint(0x1f479));
        emojisEvents.put("<1f47a>",Utils.encodeCodepoint(0x1f47a));
        emojisEvents.put("<1f648>",Utils.encodeCodepoint(0x1f648));
        emojisEvents.put("<1f649>",Utils.encodeCodepoint(0x1f649));
        emojisEvents.put("<1f64a>",Utils.encodeCodepoint(0x1f64a));
        emojisEvents.put("<1f480>",Utils.encodeCodepoint(0x1f480));
        emojisEvents.put("<1f47d>",Utils.encodeCodepoint(0x1f47d));
        emojisEvents.put("<1f4a9>",Utils.encodeCodepoint(0x1f4a9));
        emojisEvents.put("<1f525>",Utils.encodeCodepoint(0x1f525));
        emojisEvents.put("<2728>",Utils.encodeCodepoint(0x2728));
        emojisEvents.put("<1f31f>",Utils.encodeCodepoint(0x1f31f));
        emojisEvents.put("<1f4ab>",Utils.encodeCodepoint(0x1f4ab));
        emojisEvents.put("<1f4a5>",Utils.encodeCodepoint(0x1f4a5));
        emojisEvents.put("<1f4a2>",Utils.encodeCodepoint(0x1f4a2));
        emojisEvents.put("<1f4a6>",Utils.encodeCodepoint(0x1f4a6));
        emojisEvents.put("<1f4a7>",Utils.encodeCodepoint(0x1f4a7));
        emojisEvents.put("<1f4a4>",Utils.encodeCodepoint(0x1f4a4));
        emojisEvents.put("<1f4a8>",Utils.encodeCodepoint(0x1f4a8));
        emojisEvents.put("<1f442>",Utils.encodeCodepoint(0x1f442));
        emojisEvents.put("<1f440>",Utils.encodeCodepoint(0x1f440));
        emojisEvents.put("<1f443>",Utils.encodeCodepoint(0x1f443));
        emojisEvents.put("<1f445>",Utils.encodeCodepoint(0x1f445));
        emojisEvents.put("<1f444>",Utils.encodeCodepoint(0x1f444));
        emojisEvents.put("<1f44d>",Utils.encodeCodepoint(0x1f44d));
        emojisEvents.put("<1f44e>",Utils.encodeCodepoint(0x1f44e));
        emojisEvents.put("<1f44c>",Utils.encodeCodepoint(0x1f44c));
        emojisEvents.put("<1f44a>",Utils.encodeCodepoint(0x1f44a));
        emojisEvents.put("<270a>",Utils.encodeCodepoint(0x270a));
        emojisEvents.put("<270c>",Utils.encodeCodepoint(0x270c));
        emojisEvents.put("<1f44b>",Utils.encodeCodepoint(0x1f44b));
        emojisEvents.put("<270b>",Utils.encodeCodepoint(0x270b));
        emojisEvents.put("<1f450>",Utils.encodeCodepoint(0x1f450));
        emojisEvents.put("<1f446>",Utils.encodeCodepoint(0x1f446));
        emojisEvents.put("<1f447>",Utils.encodeCodepoint(0x1f447));
        emojisEvents.put("<1f449>",Utils.encodeCodepoint(0x1f449));
        emojisEvents.put("<1f448>",Utils.encodeCodepoint(0x1f448));
        emojisEvents.put("<1f64c>",Utils.encodeCodepoint(0x1f64c));
        emojisEvents.put("<1f64f>",Utils.encodeCodepoint(0x1f64f));
        emojisEvents.put("<261d>",Utils.encodeCodepoint(0x261d));
        emojisEvents.put("<1f44f>",Utils.encodeCodepoint(0x1f44f));
        emojisEvents.put("<1f4aa>",Utils.encodeCodepoint(0x1f4aa));
        emojisEvents.put("<1f6b6>",Utils.encodeCodepoint(0x1f6b6));
        emojisEvents.put("<1f3c3>",Utils.encodeCodepoint(0x1f3c3));
        emojisEvents.put("<1f483>",Utils.encodeCodepoint(0x1f483));
        emojisEvents.put("<1f46b>",Utils.encodeCodepoint(0x1f46b));
        emojisEvents.put("<1f46a>",Utils.encodeCodepoint(0x1f46a));
        emojisEvents.put("<1f46c>",Utils.encodeCodepoint(0x1f46c));
        emojisEvents.put("<1f46d>",Utils.encodeCodepoint(0x1f46d));
        emojisEvents.put("<1f48f>",Utils.encodeCodepoint(0x1f48f));
        emojisEvents.put("<1f491>",Utils.encodeCodepoint(0x1f491));
        emojisEvents.put("<1f46f>",Utils.encodeCodepoint(0x1f46f));
        emojisEvents.put("<1f646>",Utils.encodeCodepoint(0x1f646));
        emojisEvents.put("<1f645>",Utils.encodeCodepoint(0x1f645));
        emojisEvents.put("<1f481>",Utils.encodeCodepoint(0x1f481));
        emojisEvents.put("<1f64b>",Utils.encodeCodepoint(0x1f64b));
        emojisEvents.put("<1f486>",Utils.encodeCodepoint(0x1f486));
        emojisEvents.put("<1f487>",Utils.encodeCodepoint(0x1f487));
        emojisEvents.put("<1f485>",Utils.encodeCodepoint(0x1f485));
        emojisEvents.put("<1f470>",Utils.encodeCodepoint(0x1f470));
        emojisEvents.put("<1f64e>",Utils.encodeCodepoint(0x1f64e));
        emojisEvents.put("<1f64d>",Utils.encodeCodepoint(0x1f64d));
        emojisEvents.put("<1f647>",Utils.encodeCodepoint(0x1f647));
        emojisEvents.put("<1f3a9>",Utils.encodeCodepoint(0x1f3a9));
        emojisEvents.put("<1f451>",Utils.encodeCodepoint(0x1f451));
        emojisEvents.put("<1f452>",Utils.encodeCodepoint(0x1f452));
        emojisEvents.put("<1f45f>",Utils.encodeCodepoint(0x1f45f));
        emojisEvents.put("<1f45e>",Utils.encodeCodepoint(0x1f45e));
        emojisEvents.put("<1f461>",Utils.encodeCodepoint(0x1f461));
        emojisEvents.put("<1f460>",Utils.encodeCodepoint(0x1f460));
        emojisEvents.put("<1f462>",Utils.encodeCodepoint(0x1f462));
        emojisEvents.put("<1f455>",Utils.encodeCodepoint(0x1f455));
        emojisEvents.put("<1f454>",Utils.encodeCodepoint(0x1f454));
        emojisEvents.put("<1f45a>",Utils.encodeCodepoint(0x1f45a));
        emojisEvents.put("<1f457>",Utils.encodeCodepoint(0x1f457));
        emojisEvents.put("<1f3bd>",Utils.encodeCodepoint(0x1f3bd));
        emojisEvents.put("<1f456>",Utils.encodeCodepoint(0x1f456));
        emojisEvents.put("<1f458>",Utils.encodeCodepoint(0x1f458));
        emojisEvents.put("<1f459>",Utils.encodeCodepoint(0x1f459));
        emojisEvents.put("<1f4bc>",Utils.encodeCodepoint(0x1f4bc));
        emojisEvents.put("<1f45c>",Utils.encodeCodepoint(0x1f45c));
        emojisEvents.put("<1f45d>",Utils.encodeCodepoint(0x1f45d));
        emojisEvents.put("<1f45b>",Utils.encodeCodepoint(0x1f45b));
        emojisEvents.put("<1f453>",Utils.encodeCodepoint(0x1f453));
        emojisEvents.put("<1f380>",Utils.encodeCodepoint(0x1f380));
        emojisEvents.put("<1f302>",Utils.encodeCodepoint(0x1f302));
        emojisEvents.put("<1f484>",Utils.encodeCodepoint(0x1f484));
        emojisEvents.put("<1f49b>",Utils.encodeCodepoint(0x1f49b));
        emojisEvents.put("<1f499>",Utils.encodeCodepoint(0x1f499));
        emojisEvents.put("<1f49c>",Utils.encodeCodepoint(0x1f49c));
        emojisEvents.put("<1f49a>",Utils.encodeCodepoint(0x1f49a));
        emojisEvents.put("<2764>",Utils.encodeCodepoint(0x2764));
        emojisEvents.put("<1f494>",Utils.encodeCodepoint(0x1f494));
        emojisEvents.put("<1f497>",Utils.encodeCodepoint(0x1f497));
        emojisEvents.put("<1f493>",Utils.encodeCodepoint(0x1f493));
        emojisEvents.put("<1f495>",Utils.encodeCodepoint(0x1f495));
        emojisEvents.put("<1f496>",Utils.encodeCodepoint(0x1f496));
        emojisEvents.put("<1f49e>",Utils.encodeCodepoint(0x1f49e));
        emojisEvents.put("<1f498>",Utils.encodeCodepoint(0x1f498));
        emojisEvents.put("<1f48c>",Utils.encodeCodepoint(0x1f48c));
        emojisEvents.put("<1f48b>",Utils.encodeCodepoint(0x1f48b));
        emojisEvents.put("<1f48d>",Utils.encodeCodepoint(0x1f48d));
        emojisEvents.put("<1f48e>",Utils.encodeCodepoint(0x1f48e));
        emojisEvents.put("<1f464>",Utils.encodeCodepoint(0x1f464));
        emojisEvents.put("<1f465>",Utils.encodeCodepoint(0x1f465));
        emojisEvents.put("<1f4ac>",Utils.encodeCodepoint(0x1f4ac));
        emojisEvents.put("<1f463>",Utils.encodeCodepoint(0x1f463));
        emojisEvents.put("<1f4ad>",Utils.encodeCodepoint(0x1f4ad));
        emojisEvents.put("<1f436>",Utils.encodeCodepoint(0x1f436));
        emojisEvents.put("<1f43a>", Utils.encodeCodepoint(0x1f43a));
        emojisEvents.put("<1f431>",Utils.encodeCodepoint(0x1f431));
        emojisEvents.put("<1f42d>",Utils.encodeCodepoint(0x1f42d));
        emojisEvents.put("<1f439>",Utils.encodeCodepoint(0x1f439));
        emojisEvents.put("<1f430>",Utils.encodeCodepoint(0x1f430));
        emojisEvents.put("<1f438>",Utils.encodeCodepoint(0x1f438));
        emojisEvents.put("<1f42f>",Utils.encodeCodepoint(0x1f42f));
        emojisEvents.put("<1f428>",Utils.encodeCodepoint(0x1f428));
        emojisEvents.put("<1f43b>",Utils.encodeCodepoint(0x1f43b));
        emojisEvents.put("<1f437>",Utils.encodeCodepoint(0x1f437));
        emojisEvents.put("<1f43d>",Utils.encodeCodepoint(0x1f43d));
        emojisEvents.put("<1f42e>",Utils.encodeCodepoint(0x1f42e));
        emojisEvents.put("<1f417>",Utils.encodeCodepoint(0x1f417));
        emojisEvents.put("<1f435>",Utils.encodeCodepoint(0x1f435));
        emojisEvents.put("<1f412>",Utils.encodeCodepoint(0x1f412));
        emojisEvents.put("<1f434>",Utils.encodeCodepoint(0x1f434));
        emojisEvents.put("<1f411>",Utils.encodeCodepoint(0x1f411));
        emojisEvents.put("<1f418>",Utils.encodeCodepoint(0x1f418));
        emojisEvents.put("<1f43c>",Utils.encodeCodepoint(0x1f43c));
        emojisEvents.put("<1f427>",Utils.encodeCodepoint(0x1f427));
        emojisEvents.put("<1f426>",Utils.encodeCodepoint(0x1f426));
        emojisEvents.put("<1f424>",Utils.encodeCodepoint(0x1f424));
        emojisEvents.put("<1f425>",Utils.encodeCodepoint(0x1f425));
        emojisEvents.put("<1f423>",Utils.encodeCodepoint(0x1f423));
        emojisEvents.put("<1f414>",Utils.encodeCodepoint(0x1f414));
        emojisEvents.put("<1f40d>",Utils.encodeCodepoint(0x1f40d));
        emojisEvents.put("<1f422>",Utils.encodeCodepoint(0x1f422));
        emojisEvents.put("<1f41b>",Utils.encodeCodepoint(0x1f41b));
        emojisEvents.put("<1f41d>",Utils.encodeCodepoint(0x1f41d));
        emojisEvents.put("<1f41c>",Utils.encodeCodepoint(0x1f41c));
        emojisEvents.put("<1f41e>",Utils.encodeCodepoint(0x1f41e));
        emojisEvents.put("<1f40c>",Utils.encodeCodepoint(0x1f40c));
        emojisEvents.put("<1f419>",Utils.encodeCodepoint(0x1f419));
        emojisEvents.put("<1f41a>",Utils.encodeCodepoint(0x1f41a));
        emojisEvents.put("<1f420>",Utils.encodeCodepoint(0x1f420));
        emojisEvents.put("<1f41f>",Utils.encodeCodepoint(0x1f41f));
        emojisEvents.put("<1f42c>",Utils.encodeCodepoint(0x1f42c));
        emojisEvents.put("<1f433>",Utils.encodeCodepoint(0x1f433));
        emojisEvents.put("<1f40b>",Utils.encodeCodepoint(0x1f40b));
        emojisEvents.put("<1f404>",Utils.encodeCodepoint(0x1f404));
        emojisEvents.put("<1f40f>",Utils.encodeCodepoint(0x1f40f));
        emojisEvents.put("<1f400>",Utils.encodeCodepoint(0x1f400));
        emojisEvents.put("<1f403>",Utils.encodeCodepoint(0x1f403));
        emojisEvents.put("<1f405>",Utils.encodeCodepoint(0x1f405));
        emojisEvents.put("<1f407>",Utils.encodeCodepoint(0x1f407));
        emojisEvents.put("<1f409>",Utils.encodeCodepoint(0x1f409));
        emojisEvents.put("<1f40e>",Utils.encodeCodepoint(0x1f40e));
        emojisEvents.put("<1f410>",Utils.encodeCodepoint(0x1f410));
        emojisEvents.put("<1f413>",Utils.encodeCodepoint(0x1f413));
        emojisEvents.put("<1f415>",Utils.encodeCodepoint(0x1f415));
        emojisEvents.put("<1f416>",Utils.encodeCodepoint(0x1f416));
        emojisEvents.put("<1f401>",Utils.encodeCodepoint(0x1f401));
        emojisEvents.put("<1f402>",Utils.encodeCodepoint(0x1f402));
        emojisEvents.put("<1f432>",Utils.encodeCodepoint(0x1f432));
        emojisEvents.put("<1f421>",Utils.encodeCodepoint(0x1f421));
        emojisEvents.put("<1f40a>",Utils.encodeCodepoint(0x1f40a));
        emojisEvents.put("<1f42b>",Utils.encodeCodepoint(0x1f42b));
        emojisEvents.put("<1f42a>",Utils.encodeCodepoint(0x1f42a));
        emojisEvents.put("<1f406>",Utils.encodeCodepoint(0x1f406));
        emojisEvents.put("<1f408>",Utils.encodeCodepoint(0x1f408));
        emojisEvents.put("<1f429>",Utils.encodeCodepoint(0x1f429));
        emojisEvents.put("<1f43e>",Utils.encodeCodepoint(0x1f43e));
        emojisEvents.put("<1f490>",Utils.encodeCodepoint(0x1f490));
        emojisEvents.put("<1f338>",Utils.encodeCodepoint(0x1f338));
        emojisEvents.put("<1f337>",Utils.encodeCodepoint(0x1f337));
        emojisEvents.put("<1f340>",Utils.encodeCodepoint(0x1f340));
        emojisEvents.put("<1f339>",Utils.encodeCodepoint(0x1f339));
        emojisEvents.put("<1f33b>",Utils.encodeCodepoint(0x1f33b));
        emojisEvents.put("<1f33a>",Utils.encodeCodepoint(0x1f33a));
        emojisEvents.put("<1f341>",Utils.encodeCodepoint(0x1f341));
        emojisEvents.put("<1f343>",Utils.encodeCodepoint(0x1f343));
        emojisEvents.put("<1f342>",Utils.encodeCodepoint(0x1f342));
        emojisEvents.put("<1f33f>",Utils.encodeCodepoint(0x1f33f));
        emojisEvents.put("<1f33e>",Utils.encodeCodepoint(0x1f33e));
        emojisEvents.put("<1f344>",Utils.encodeCodepoint(0x1f344));
        emojisEvents.put("<1f335>",Utils.encodeCodepoint(0x1f335));
        emojisEvents.put("<1f334>",Utils.encodeCodepoint(0x1f334));
        emojisEvents.put("<1f332>",Utils.encodeCodepoint(0x1f332));
        emojisEvents.put("<1f333>",Utils.encodeCodepoint(0x1f333));
        emojisEvents.put("<1f330>",Utils.encodeCodepoint(0x1f330));
        emojisEvents.put("<1f331>",Utils.encodeCodepoint(0x1f331));
        emojisEvents.put("<1f33c>",Utils.encodeCodepoint(0x1f33c));
        emojisEvents.put("<1f310>",Utils.encodeCodepoint(0x1f310));
        emojisEvents.put("<1f31e>",Utils.encodeCodepoint(0x1f31e));
        emojisEvents.put("<1f31d>",Utils.encodeCodepoint(0x1f31d));
        emojisEvents.put("<1f31a>",Utils.encodeCodepoint(0x1f31a));
        emojisEvents.put("<1f311>",Utils.encodeCodepoint(0x1f311));
        emojisEvents.put("<1f312>",Utils.encodeCodepoint(0x1f312));
        emojisEvents.put("<1f313>",Utils.encodeCodepoint(0x1f313));
        emojisEvents.put("<1f314>",Utils.encodeCodepoint(0x1f314));
        emojisEvents.put("<1f315>",Utils.encodeCodepoint(0x1f315));
        emojisEvents.put("<1f316>",Utils.encodeCodepoint(0x1f316));
        emojisEvents.put("<1f317>",Utils.encodeCodepoint(0x1f317));
        emojisEvents.put("<1f318>",Utils.encodeCodepoint(0x1f318));
        emojisEvents.put("<1f31c>",Utils.encodeCodepoint(0x1f31c));
        emojisEvents.put("<1f31b>",Utils.encodeCodepoint(0x1f31b));
        emojisEvents.put("<1f319>",Utils.encodeCodepoint(0x1f319));
        emojisEvents.put("<1f30d>",Utils.encodeCodepoint(0x1f30d));
        emojisEvents.put("<1f30e>",Utils.encodeCodepoint(0x1f30e));
        emojisEvents.put("<1f30f>",Utils.encodeCodepoint(0x1f30f));
        emojisEvents.put("<1f30b>",Utils.encodeCodepoint(0x1f30b));
        emojisEvents.put("<1f30c>",Utils.encodeCodepoint(0x1f30c));
        emojisEvents.put("<1f320>",Utils.encodeCodepoint(0x1f320));
        emojisEvents.put("<2b50>",Utils.encodeCodepoint(0x2b50));
        emojisEvents.put("<2600>",Utils.encodeCodepoint(0x2600));
        emojisEvents.put("<26c5>",Utils.encodeCodepoint(0x26c5));
        emojisEvents.put("<2601>",Utils.encodeCodepoint(0x2601));
        emojisEvents.put("<26a1>",Utils.encodeCodepoint(0x26a1));
        emojisEvents.put("<2614>",Utils.encodeCodepoint(0x2614));
        emojisEvents.put("<2744>",Utils.encodeCodepoint(0x2744));
        emojisEvents.put("<26c4>",Utils.encodeCodepoint(0x26c4));
        emojisEvents.put("<1f300>",Utils.encodeCodepoint(0x1f300));
        emojisEvents.put("<1f301>",Utils.encodeCodepoint(0x1f301));
        emojisEvents.put("<1f308>",Utils.encodeCodepoint(0x1f308));
        emojisEvents.put("<1f30a>",Utils.encodeCodepoint(0x1f30a));
        emojisEvents.put("<1f38d>",Utils.encodeCodepoint(0x1f38d));
        emojisEvents.put("<1f49d>",Utils.encodeCodepoint(0x1f49d));
        emojisEvents.put("<1f38e>",Utils.encodeCodepoint(0x1f38e));
        emojisEvents.put("<1f392>",Utils.encodeCodepoint(0x1f392));
        emojisEvents.put("<1f393>",Utils.encodeCodepoint(0x1f393));
        emojisEvents.put("<1f38f>",Utils.encodeCodepoint(0x1f38f));
        emojisEvents.put("<1f386>",Utils.encodeCodepoint(0x1f386));
        emojisEvents.put("<1f387>",Utils.encodeCodepoint(0x1f387));
        emojisEvents.put("<1f390>",Utils.encodeCodepoint(0x1f390));
        emojisEvents.put("<1f391>",Utils.encodeCodepoint(0x1f391));
        emojisEvents.put("<1f383>",Utils.encodeCodepoint(0x1f383));
        emojisEvents.put("<1f47b>",Utils.encodeCodepoint(0x1f47b));
        emojisEvents.put("<1f385>",Utils.encodeCodepoint(0x1f385));
        emojisEvents.put("<1f384>",Utils.encodeCodepoint(0x1f384));
        emojisEvents.put("<1f381>",Utils.encodeCodepoint(0x1f381));
        emojisEvents.put("<1f38b>",Utils.encodeCodepoint(0x1f38b));
        emojisEvents.put("<1f389>",Utils.encodeCodepoint(0x1f389));
        emojisEvents.put("<1f38a>",Utils.encodeCodepoint(0x1f38a));
        emojisEvents.put("<1f388>",Utils.encodeCodepoint(0x1f388));
        emojisEvents.put("<1f38c>",Utils.encodeCodepoint(0x1f38c));
        emojisEvents.put("<1f52e>",Utils.encodeCodepoint(0x1f52e));
        emojisEvents.put("<1f3a5>",Utils.encodeCodepoint(0x1f3a5));
        emojisEvents.put("<1f4f7>",Utils.encodeCodepoint(0x1f4f7));
        emojisEvents.put("<1f4f9>",Utils.encodeCodepoint(0x1f4f9));
        emojisEvents.put("<1f4fc>",Utils.encodeCodepoint(0x1f4fc));
        emojisEvents.put("<1f4bf>",Utils.encodeCodepoint(0x1f4bf));
        emojisEvents.put("<1f4c0>",Utils.encodeCodepoint(0x1f4c0));
        emojisEvents.put("<1f4bd>",Utils.encodeCodepoint(0x1f4bd));
        emojisEvents.put("<1f4be>",Utils.encodeCodepoint(0x1f4be));
        emojisEvents.put("<1f4bb>",Utils.encodeCodepoint(0x1f4bb));
        emojisEvents.put("<1f4f1>",Utils.encodeCodepoint(0x1f4f1));
        emojisEvents.put("<260e>",Utils.encodeCodepoint(0x260e));
        emojisEvents.put("<1f4de>",Utils.encodeCodepoint(0x1f4de));
        emojisEvents.put("<1f4df>",Utils.encodeCodepoint(0x1f4df));
        emojisEvents.put("<1f4e0>",Utils.encodeCodepoint(0x1f4e0));
        emojisEvents.put("<1f4e1>",Utils.encodeCodepoint(0x1f4e1));
        emojisEvents.put("<1f4fa>",Utils.encodeCodepoint(0x1f4fa));
        emojisEvents.put("<1f4fb>",Utils.encodeCodepoint(0x1f4fb));
        emojisEvents.put("<1f50a>",Utils.encodeCodepoint(0x1f50a));
        emojisEvents.put("<1f509>",Utils.encodeCodepoint(0x1f509));
        emojisEvents.put("<1f508>",Utils.encodeCodepoint(0x1f508));
        emojisEvents.put("<1f507>",Utils.encodeCodepoint(0x1f507));
        emojisEvents.put("<1f514>",Utils.encodeCodepoint(0x1f514));
        emojisEvents.put("<1f515>",Utils.encodeCodepoint(0x1f515));
        emojisEvents.put("<1f4e2>",Utils.encodeCodepoint(0x1f4e2));
        emojisEvents.put("<1f4e3>",Utils.encodeCodepoint(0x1f4e3));
        emojisEvents.put("<23f3>",Utils.encodeCodepoint(0x23f3));
        emojisEvents.put("<231b>",Utils.encodeCodepoint(0x231b));
        emojisEvents.put("<23f0>",Utils.encodeCodepoint(0x23f0));
        emojisEvents.put("<231a>",Utils.encodeCodepoint(0x231a));
        emojisEvents.put("<1f513>",Utils.encodeCodepoint(0x1f513));
        emojisEvents.put("<1f512>",Utils.encodeCodepoint(0x1f512));
        emojisEvents.put("<1f50f>",Utils.encodeCodepoint(0x1f50f));
        emojisEvents.put("<1f510>",Utils.encodeCodepoint(0x1f510));
        emojisEvents.put("<1f511>",Utils.encodeCodepoint(0x1f511));
        emojisEvents.put("<1f50e>",Utils.encodeCodepoint(0x1f50e));
        emojisEvents.put("<1f4a1>",Utils.encodeCodepoint(0x1f4a1));
        emojisEvents.put("<1f526>",Utils.encodeCodepoint(0x1f526));
        emojisEvents.put("<1f506>",Utils.encodeCodepoint(0x1f506));
        emojisEvents.put("<1f505>",Utils.encodeCodepoint(0x1f505));
        emojisEvents.put("<1f50c>",Utils.encodeCodepoint(0x1f50c));
        emojisEvents.put("<1f50b>",Utils.encodeCodepoint(0x1f50b));
        emojisEvents.put("<1f50d>",Utils.encodeCodepoint(0x1f50d));
        emojisEvents.put("<1f6c1>",Utils.encodeCodepoint(0x1f6c1));
        emojisEvents.put("<1f6c0>",Utils.encodeCodepoint(0x1f6c0));
        emojisEvents.put("<1f6bf>",Utils.encodeCodepoint(0x1f6bf));
        emojisEvents.put("<1f6bd>",Utils.encodeCodepoint(0x1f6bd));
        emojisEvents.put("<1f527>",Utils.encodeCodepoint(0x1f527));
        emojisEvents.put("<1f529>",Utils.encodeCodepoint(0x1f529));
        emojisEvents.put("<1f528>",Utils.encodeCodepoint(0x1f528));
        emojisEvents.put("<1f6aa>",Utils.encodeCodepoint(0x1f6aa));
        emojisEvents.put("<1f6ac>",Utils.encodeCodepoint(0x1f6ac));
        emojisEvents.put("<1f4a3>",Utils.encodeCodepoint(0x1f4a3));
        emojisEvents.put("<1f52b>",Utils.encodeCodepoint(0x1f52b));
        emojisEvents.put("<1f52a>",Utils.encodeCodepoint(0x1f52a));
        emojisEvents.put("<1f48a>",Utils.encodeCodepoint(0x1f48a));
        emojisEvents.put("<1f489>",Utils.encodeCodepoint(0x1f489));
        emojisEvents.put("<1f4b0>",Utils.encodeCodepoint(0x1f4b0));
        emojisEvents.put("<1f4b4>",Utils.encodeCodepoint(0x1f4b4));
        emojisEvents.put("<1f4b5>",Utils.encodeCodepoint(0x1f4b5));
        emojisEvents.put("<1f4b7>",Utils.encodeCodepoint(0x1f4b7));
        emojisEvents.put("<1f4b6>",Utils.encodeCodepoint(0x1f4b6));
        emojisEvents.put("<1f4b3>",Utils.encodeCodepoint(0x1f4b3));
        emojisEvents.put("<1f4b8>",Utils.encodeCodepoint(0x1f4b8));
        emojisEvents.put("<1f4f2>",Utils.encodeCodepoint(0x1f4f2));
        emojisEvents.put("<1f4e7>",Utils.encodeCodepoint(0x1f4e7));
        emojisEvents.put("<1f4e5>",Utils.encodeCodepoint(0x1f4e5));
        emojisEvents.put("<1f4e4>",Utils.encodeCodepoint(0x1f4e4));
        emojisEvents.put("<2709>",Utils.encodeCodepoint(0x2709));
        emojisEvents.put("<1f4e9>",Utils.encodeCodepoint(0x1f4e9));
        emojisEvents.put("<1f4e8>",Utils.encodeCodepoint(0x1f4e8));
        emojisEvents.put("<1f4ef>",Utils.encodeCodepoint(0x1f4ef));
        emojisEvents.put("<1f4eb>",Utils.encodeCodepoint(0x1f4eb));
        emojisEvents.put("<1f4ea>",Utils.encodeCodepoint(0x1f4ea));
        emojisEvents.put("<1f4ec>",Utils.encodeCodepoint(0x1f4ec));
        emojisEvents.put("<1f4ed>",Utils.encodeCodepoint(0x1f4ed));
        emojisEvents.put("<1f4ee>",Utils.encodeCodepoint(0x1f4ee));
        emojisEvents.put("<1f4e6>",Utils.encodeCodepoint(0x1f4e6));
        emojisEvents.put("<1f4dd>",Utils.encodeCodepoint(0x1f4dd));
        emojisEvents.put("<1f4c4>",Utils.encodeCodepoint(0x1f4c4));
        emojisEvents.put("<1f4c3>",Utils.encodeCodepoint(0x1f4c3));
        emojisEvents.put("<1f4d1>",Utils.encodeCodepoint(0x1f4d1));
        emojisEvents.put("<1f4ca>",Utils.encodeCodepoint(0x1f4ca));
        emojisEvents.put("<1f4c8>",Utils.encodeCodepoint(0x1f4c8));
        emojisEvents.put("<1f4c9>",Utils.encodeCodepoint(0x1f4c9));
        emojisEvents.put("<1f4dc>",Utils.encodeCodepoint(0x1f4dc));
        emojisEvents.put("<1f4cb>",Utils.encodeCodepoint(0x1f4cb));
        emojisEvents.put("<1f4c5>",Utils.encodeCodepoint(0x1f4c5));
        emojisEvents.put("<1f4c6>",Utils.encodeCodepoint(0x1f4c6));
        emojisEvents.put("<1f4c7>",Utils.encodeCodepoint(0x1f4c7));
        emojisEvents.put("<1f4c1>",Utils.encodeCodepoint(0x1f4c1));
        emojisEvents.put("<1f4c2>",Utils.encodeCodepoint(0x1f4c2));
        emojisEvents.put("<2702>",Utils.encodeCodepoint(0x2702));
        emojisEvents.put("<1f4cc>",Utils.encodeCodepoint(0x1f4cc));
        emojisEvents.put("<1f4ce>",Utils.encodeCodepoint(0x1f4ce));
        emojisEvents.put("<2712>",Utils.encodeCodepoint(0x2712));
        emojisEvents.put("<270f>",Utils.encodeCodepoint(0x270f));
        emojisEvents.put("<1f4cf>",Utils.encodeCodepoint(0x1f4cf));
        emojisEvents.put("<1f4d0>",Utils.encodeCodepoint(0x1f4d0));
        emojisEvents.put("<1f4d5>",Utils.encodeCodepoint(0x1f4d5));
        emojisEvents.put("<1f4d7>",Utils.encodeCodepoint(0x1f4d7));
        emojisEvents.put("<1f4d8>",Utils.encodeCodepoint(0x1f4d8));
        emojisEvents.put("<1f4d9>",Utils.encodeCodepoint(0x1f4d9));
        emojisEvents.put("<1f4d3>",Utils.encodeCodepoint(0x1f4d3));
        emojisEvents.put("<1f4d4>",Utils.encodeCodepoint(0x1f4d4));
        emojisEvents.put("<1f4d2>",Utils.encodeCodepoint(0x1f4d2));
        emojisEvents.put("<1f4da>",Utils.encodeCodepoint(0x1f4da));
        emojisEvents.put("<1f4d6>",Utils.encodeCodepoint(0x1f4d6));
        emojisEvents.put("<1f516>",Utils.encodeCodepoint(0x1f516));
        emojisEvents.put("<1f4db>",Utils.encodeCodepoint(0x1f4db));
        emojisEvents.put("<1f52c>",Utils.encodeCodepoint(0x1f52c));
        emojisEvents.put("<1f52d>",Utils.encodeCodepoint(0x1f52d));
        emojisEvents.put("<1f4f0>",Utils.encodeCodepoint(0x1f4f0));
        emojisEvents.put("<1f3a8>",Utils.encodeCodepoint(0x1f3a8));
        emojisEvents.put("<1f3ac>",Utils.encodeCodepoint(0x1f3ac));
        emojisEvents.put("<1f3a4>",Utils.encodeCodepoint(0x1f3a4));
        emojisEvents.put("<1f3a7>",Utils.encodeCodepoint(0x1f3a7));
        emojisEvents.put("<1f3bc>",Utils.encodeCodepoint(0x1f3bc));
        emojisEvents.put("<1f3b5>",Utils.encodeCodepoint(0x1f3b5));
        emojisEvents.put("<1f3b6>",Utils.encodeCodepoint(0x1f3b6));
        emojisEvents.put("<1f3b9>",Utils.encodeCodepoint(0x1f3b9));
        emojisEvents.put("<1f3bb>",Utils.encodeCodepoint(0x1f3bb));
        emojisEvents.put("<1f3ba>",Utils.encodeCodepoint(0x1f3ba));
        emojisEvents.put("<1f3b7>",Utils.encodeCodepoint(0x1f3b7));
        emojisEvents.put("<1f3b8>",Utils.encodeCodepoint(0x1f3b8));
        emojisEvents.put("<1f47e>",Utils.encodeCodepoint(0x1f47e));
        emojisEvents.put("<1f3ae>",Utils.encodeCodepoint(0x1f3ae));
        emojisEvents.put("<1f0cf>",Utils.encodeCodepoint(0x1f0cf));
        emojisEvents.put("<1f3b4>",Utils.encodeCodepoint(0x1f3b4));
        emojisEvents.put("<1f004>",Utils.encodeCodepoint(0x1f004));
        emojisEvents.put("<1f3b2>",Utils.encodeCodepoint(0x1f3b2));
        emojisEvents.put("<1f3af>",Utils.encodeCodepoint(0x1f3af));
        emojisEvents.put("<1f3c8>",Utils.encodeCodepoint(0x1f3c8));
        emojisEvents.put("<1f3c0>",Utils.encodeCodepoint(0x1f3c0));
        emojisEvents.put("<26bd>",Utils.encodeCodepoint(0x26bd));
        emojisEvents.put("<26be>",Utils.encodeCodepoint(0x26be));
        emojisEvents.put("<1f3be>",Utils.encodeCodepoint(0x1f3be));
        emojisEvents.put("<1f3b1>",Utils.encodeCodepoint(0x1f3b1));
        emojisEvents.put("<1f3c9>",Utils.encodeCodepoint(0x1f3c9));
        emojisEvents.put("<1f3b3>",Utils.encodeCodepoint(0x1f3b3));
        emojisEvents.put("<26f3>",Utils.encodeCodepoint(0x26f3));
        emojisEvents.put("<1f6b5>",Utils.encodeCodepoint(0x1f6b5));
        emojisEvents.put("<1f6b4>",Utils.encodeCodepoint(0x1f6b4));
        emojisEvents.put("<1f3c1>",Utils.encodeCodepoint(0x1f3c1));
        emojisEvents.put("<1f3c7>",Utils.encodeCodepoint(0x1f3c7));
        emojisEvents.put("<1f3c6>",Utils.encodeCodepoint(0x1f3c6));
        emojisEvents.put("<1f3bf>",Utils.encodeCodepoint(0x1f3bf));
        emojisEvents.put("<1f3c2>",Utils.encodeCodepoint(0x1f3c2));
        emojisEvents.put("<1f3ca>",Utils.encodeCodepoint(0x1f3ca));
        emojisEvents.put("<1f3c4>",Utils.encodeCodepoint(0x1f3c4));
        emojisEvents.put("<1f3a3>",Utils.encodeCodepoint(0x1f3a3));
        emojisEvents.put("<2615>",Utils.encodeCodepoint(0x2615));
        emojisEvents.put("<1f375>",Utils.encodeCodepoint(0x1f375));
        emojisEvents.put("<1f376>",Utils.encodeCodepoint(0x1f376));
        emojisEvents.put("<1f37c>",Utils.encodeCodepoint(0x1f37c));
        emojisEvents.put("<1f37a>",Utils.encodeCodepoint(0x1f37a));
        emojisEvents.put("<1f37b>",Utils.encodeCodepoint(0x1f37b));
        emojisEvents.put("<1f378>",Utils.encodeCodepoint(0x1f378));
        emojisEvents.put("<1f379>",Utils.encodeCodepoint(0x1f379));
        emojisEvents.put("<1f377>",Utils.encodeCodepoint(0x1f377));
        emojisEvents.put("<1f374>",Utils.encodeCodepoint(0x1f374));
        emojisEvents.put("<1f355>",Utils.encodeCodepoint(0x1f355));
        emojisEvents.put("<1f354>",Utils.encodeCodepoint(0x1f354));
        emojisEvents.put("<1f35f>",Utils.encodeCodepoint(0x1f35f));
        emojisEvents.put("<1f357>",Utils.encodeCodepoint(0x1f357));
        emojisEvents.put("<1f356>",Utils.encodeCodepoint(0x1f356));
        emojisEvents.put("<1f35d>",Utils.encodeCodepoint(0x1f35d));
        emojisEvents.put("<1f35b>",Utils.encodeCodepoint(0x1f35b));
        emojisEvents.put("<1f364>",Utils.encodeCodepoint(0x1f364));
        emojisEvents.put("<1f371>",Utils.encodeCodepoint(0x1f371));
        emojisEvents.put("<1f363>",Utils.encodeCodepoint(0x1f363));
        emojisEvents.put("<1f365>",Utils.encodeCodepoint(0x1f365));
        emojisEvents.put("<1f359>",Utils.encodeCodepoint(0x1f359));
        emojisEvents.put("<1f358>",Utils.encodeCodepoint(0x1f358));
        emojisEvents.put("<1f35a>",Utils.encodeCodepoint(0x1f35a));
        emojisEvents.put("<1f35c>",Utils.encodeCodepoint(0x1f35c));
        emojisEvents.put("<1f372>",Utils.encodeCodepoint(0x1f372));
        emojisEvents.put("<1f362>",Utils.encodeCodepoint(0x1f362));
        emojisEvents.put("<1f361>",Utils.encodeCodepoint(0x1f361));
        emojisEvents.put("<1f373>",Utils.encodeCodepoint(0x1f373));
        emojisEvents.put("<1f35e>",Utils.encodeCodepoint(0x1f35e));
        emojisEvents.put("<1f369>",Utils.encodeCodepoint(0x1f369));
        emojisEvents.put("<1f36e>",Utils.encodeCodepoint(0x1f36e));
        emojisEvents.put("<1f366>",Utils.encodeCodepoint(0x1f366));
        emojisEvents.put("<1f368>",Utils.encodeCodepoint(0x1f368));
        emojisEvents.put("<1f367>",Utils.encodeCodepoint(0x1f367));
        emojisEvents.put("<1f382>",Utils.encodeCodepoint(0x1f382));
        emojisEvents.put("<1f370>",Utils.encodeCodepoint(0x1f370));
        emojisEvents.put("<1f36a>",Utils.encodeCodepoint(0x1f36a));
        emojisEvents.put("<1f36b>",Utils.encodeCodepoint(0x1f36b));
        emojisEvents.put("<1f36c>",Utils.encodeCodepoint(0x1f36c));
        emojisEvents.put("<1f36d>",Utils.encodeCodepoint(0x1f36d));
        emojisEvents.put("<1f36f>",Utils.encodeCodepoint(0x1f36f));
        emojisEvents.put("<1f34e>",Utils.encodeCodepoint(0x1f34e));
        emojisEvents.put("<1f34f>",Utils.encodeCodepoint(0x1f34f));
        emojisEvents.put("<1f34a>",Utils.encodeCodepoint(0x1f34a));
        emojisEvents.put("<1f34b>",Utils.encodeCodepoint(0x1f34b));
        emojisEvents.put("<1f352>",Utils.encodeCodepoint(0x1f352));
        emojisEvents.put("<1f347>",Utils.encodeCodepoint(0x1f347));
        emojisEvents.put("<1f349>",Utils.encodeCodepoint(0x1f349));
        emojisEvents.put("<1f353>",Utils.encodeCodepoint(0x1f353));
        emojisEvents.put("<1f351>",Utils.encodeCodepoint(0x1f351));
        emojisEvents.put("<1f348>",Utils.encodeCodepoint(0x1f348));
        emojisEvents.put("<1f34c>",Utils.encodeCodepoint(0x1f34c));
        emojisEvents.put("<1f350>",Utils.encodeCodepoint(0x1f350));
        emojisEvents.put("<1f34d>",Utils.encodeCodepoint(0x1f34d));
        emojisEvents.put("<1f360>",Utils.encodeCodepoint(0x1f360));
        emojisEvents.put("<1f346>",Utils.encodeCodepoint(0x1f346));
        emojisEvents.put("<1f345>",Utils.encodeCodepoint(0x1f345));
        emojisEvents.put("<1f33d>",Utils.encodeCodepoint(0x1f33d));
        emojisEvents.put("<1f3e0>",Utils.encodeCodepoint(0x1f3e0));
        emojisEvents.put("<1f3e1>",Utils.encodeCodepoint(0x1f3e1));
        emojisEvents.put("<1f3eb>",Utils.encodeCodepoint(0x1f3eb));
        emojisEvents.put("<1f3e2>",Utils.encodeCodepoint(0x1f3e2));
        emojisEvents.put("<1f3e3>",Utils.encodeCodepoint(0x1f3e3));
        emojisEvents.put("<1f3e5>",Utils.encodeCodepoint(0x1f3e5));
        emojisEvents.put("<1f3e6>",Utils.encodeCodepoint(0x1f3e6));
        emojisEvents.put("<1f3ea>",Utils.encodeCodepoint(0x1f3ea));
        emojisEvents.put("<1f3e9>",Utils.encodeCodepoint(0x1f3e9));
        emojisEvents.put("<1f3e8>",Utils.encodeCodepoint(0x1f3e8));
        emojisEvents.put("<1f492>",Utils.encodeCodepoint(0x1f492));
        emojisEvents.put("<26ea>",Utils.encodeCodepoint(0x26ea));
        emojisEvents.put("<1f3ec>",Utils.encodeCodepoint(0x1f3ec));
        emojisEvents.put("<1f3e4>",Utils.encodeCodepoint(0x1f3e4));
        emojisEvents.put("<1f307>",Utils.encodeCodepoint(0x1f307));
        emojisEvents.put("<1f306>",Utils.encodeCodepoint(0x1f306));
        emojisEvents.put("<1f3ef>",Utils.encodeCodepoint(0x1f3ef));
        emojisEvents.put("<1f3f0>",Utils.encodeCodepoint(0x1f3f0));
        emojisEvents.put("<26fa>",Utils.encodeCodepoint(0x26fa));
        emojisEvents.put("<1f3ed>",Utils.encodeCodepoint(0x1f3ed));
        emojisEvents.put("<1f5fc>",Utils.encodeCodepoint(0x1f5fc));
        emojisEvents.put("<1f5fe>",Utils.encodeCodepoint(0x1f5fe));
        emojisEvents.put("<1f5fb>",Utils.encodeCodepoint(0x1f5fb));
        emojisEvents.put("<1f304>",Utils.encodeCodepoint(0x1f304));
        emojisEvents.put("<1f305>",Utils.encodeCodepoint(0x1f305));
        emojisEvents.put("<1f303>",Utils.encodeCodepoint(0x1f303));
        emojisEvents.put("<1f5fd>",Utils.encodeCodepoint(0x1f5fd));
        emojisEvents.put("<1f309>",Utils.encodeCodepoint(0x1f309));
        emojisEvents.put("<1f3a0>",Utils.encodeCodepoint(0x1f3a0));
        emojisEvents.put("<1f3a1>",Utils.encodeCodepoint(0x1f3a1));
        emojisEvents.put("<26f2>",Utils.encodeCodepoint(0x26f2));
        emojisEvents.put("<1f3a2>",Utils.encodeCodepoint(0x1f3a2));
        emojisEvents.put("<1f6a2>",Utils.encodeCodepoint(0x1f6a2));
        emojisEvents.put("<26f5>",Utils.encodeCodepoint(0x26f5));
        emojisEvents.put("<1f6a4>",Utils.encodeCodepoint(0x1f6a4));
        emojisEvents.put("<1f6a3>",Utils.encodeCodepoint(0x1f6a3));
        emojisEvents.put("<2693>",Utils.encodeCodepoint(0x2693));
        emojisEvents.put("<1f680>",Utils.encodeCodepoint(0x1f680));
        emojisEvents.put("<2708>",Utils.encodeCodepoint(0x2708));
        emojisEvents.put("<1f4ba>",Utils.encodeCodepoint(0x1f4ba));
        emojisEvents.put("<1f681>",Utils.encodeCodepoint(0x1f681));
        emojisEvents.put("<1f682>",Utils.encodeCodepoint(0x1f682));
        emojisEvents.put("<1f68a>",Utils.encodeCodepoint(0x1f68a));
        emojisEvents.put("<1f689>",Utils.encodeCodepoint(0x1f689));
        emojisEvents.put("<1f69e>",Utils.encodeCodepoint(0x1f69e));
        emojisEvents.put("<1f686>",Utils.encodeCodepoint(0x1f686));
        emojisEvents.put("<1f684>",Utils.encodeCodepoint(0x1f684));
        emojisEvents.put("<1f685>",Utils.encodeCodepoint(0x1f685));
        emojisEvents.put("<1f688>",Utils.encodeCodepoint(0x1f688));
        emojisEvents.put("<1f687>",Utils.encodeCodepoint(0x1f687));
        emojisEvents.put("<1f69d>",Utils.encodeCodepoint(0x1f69d));
        emojisEvents.put("<1f68b>",Utils.encodeCodepoint(0x1f68b));
        emojisEvents.put("<1f683>",Utils.encodeCodepoint(0x1f683));
        emojisEvents.put("<1f68e>",Utils.encodeCodepoint(0x1f68e));
        emojisEvents.put("<1f68c>",Utils.encodeCodepoint(0x1f68c));
        emojisEvents.put("<1f68d>",Utils.encodeCodepoint(0x1f68d));
        emojisEvents.put("<1f699>",Utils.encodeCodepoint(0x1f699));
        emojisEvents.put("<1f698>",Utils.encodeCodepoint(0x1f698));
        emojisEvents.put("<1f697>",Utils.encodeCodepoint(0x1f697));
        emojisEvents.put("<1f695>",Utils.encodeCodepoint(0x1f695));
        emojisEvents.put("<1f696>",Utils.encodeCodepoint(0x1f696));
        emojisEvents.put("<1f69b>",Utils.encodeCodepoint(0x1f69b));
        emojisEvents.put("<1f69a>",Utils.encodeCodepoint(0x1f69a));
        emojisEvents.put("<1f6a8>",Utils.encodeCodepoint(0x1f6a8));
        emojisEvents.put("<1f693>",Utils.encodeCodepoint(0x1f693));
        emojisEvents.put("<1f694>",Utils.encodeCodepoint(0x1f694));
        emojisEvents.put("<1f692>",Utils.encodeCodepoint(0x1f692));
        emojisEvents.put("<1f691>",Utils.encodeCodepoint(0x1f691));
        emojisEvents.put("<1f690>",Utils.encodeCodepoint(0x1f690));
        emojisEvents.put("<1f6b2>",Utils.encodeCodepoint(0x1f6b2));
        emojisEvents.put("<1f6a1>",Utils.encodeCodepoint(0x1f6a1));
        emojisEvents.put("<1f69f>",Utils.encodeCodepoint(0x1f69f));
        emojisEvents.put("<1f6a0>",Utils.encodeCodepoint(0x1f6a0));
        emojisEvents.put("<1f69c>",Utils.encodeCodepoint(0x1f69c));
        emojisEvents.put("<1f488>",Utils.encodeCodepoint(0x1f488));
        emojisEvents.put("<1f68f>",Utils.encodeCodepoint(0x1f68f));
        emojisEvents.put("<1f3ab>",Utils.encodeCodepoint(0x1f3ab));
        emojisEvents.put("<1f6a6>",Utils.encodeCodepoint(0x1f6a6));
        emojisEvents.put("<1f6a5>",Utils.encodeCodepoint(0x1f6a5));
        emojisEvents.put("<26a0>",Utils.encodeCodepoint(0x26a0));
        emojisEvents.put("<1f6a7>",Utils.encodeCodepoint(0x1f6a7));
        emojisEvents.put("<1f530>",Utils.encodeCodepoint(0x1f530));
        emojisEvents.put("<26fd>",Utils.encodeCodepoint(0x26fd));
        emojisEvents.put("<1f3ee>",Utils.encodeCodepoint(0x1f3ee));
        emojisEvents.put("<1f3b0>",Utils.encodeCodepoint(0x1f3b0));
        emojisEvents.put("<2668>",Utils.encodeCodepoint(0x2668));
        emojisEvents.put("<1f5ff>",Utils.encodeCodepoint(0x1f5ff));
        emojisEvents.put("<1f3aa>",Utils.encodeCodepoint(0x1f3aa));
        emojisEvents.put("<1f3ad>",Utils.encodeCodepoint(0x1f3ad));
        emojisEvents.put("<1f4cd>",Utils.encodeCodepoint(0x1f4cd));
        emojisEvents.put("<1f6a9>",Utils.encodeCodepoint(0x1f6a9));
        emojisEvents.put("<1f51f>",Utils.encodeCodepoint(0x1f51f));
        emojisEvents.put("<1f522>",Utils.encodeCodepoint(0x1f522));
        emojisEvents.put("<1f523>",Utils.encodeCodepoint(0x1f523));
        emojisEvents.put("<2b06>",Utils.encodeCodepoint(0x2b06));
        emojisEvents.put("<2b07>",Utils.encodeCodepoint(0x2b07));
        emojisEvents.put("<2b05>",Utils.encodeCodepoint(0x2b05));
        emojisEvents.put("<27a1>",Utils.encodeCodepoint(0x27a1));
        emojisEvents.put("<1f520>",Utils.encodeCodepoint(0x1f520));
        emojisEvents.put("<1f521>",Utils.encodeCodepoint(0x1f521));
        emojisEvents.put("<1f524>",Utils.encodeCodepoint(0x1f524));
        emojisEvents.put("<2197>",Utils.encodeCodepoint(0x2197));
        emojisEvents.put("<2196>",Utils.encodeCodepoint(0x2196));
        emojisEvents.put("<2198>",Utils.encodeCodepoint(0x2198));
        emojisEvents.put("<2199>",Utils.encodeCodepoint(0x2199));
        emojisEvents.put("<2194>",Utils.encodeCodepoint(0x2194));
        emojisEvents.put("<2195>",Utils.encodeCodepoint(0x2195));
        emojisEvents.put("<1f504>",Utils.encodeCodepoint(0x1f504));
        emojisEvents.put("<25c0>",Utils.encodeCodepoint(0x25c0));
        emojisEvents.put("<25b6>",Utils.encodeCodepoint(0x25b6));
        emojisEvents.put("<1f53c>",Utils.encodeCodepoint(0x1f53c));
        emojisEvents.put("<1f53d>",Utils.encodeCodepoint(0x1f53d));
        emojisEvents.put("<21a9>",Utils.encodeCodepoint(0x21a9));
        emojisEvents.put("<21aa>",Utils.encodeCodepoint(0x21aa));
        emojisEvents.put("<2139>",Utils.encodeCodepoint(0x2139));
        emojisEvents.put("<23ea>",Utils.encodeCodepoint(0x23ea));
        emojisEvents.put("<23e9>",Utils.encodeCodepoint(0x23e9));
        emojisEvents.put("<23eb>",Utils.encodeCodepoint(0x23eb));
        emojisEvents.put("<23ec>",Utils.encodeCodepoint(0x23ec));
        emojisEvents.put("<2935>",Utils.encodeCodepoint(0x2935));
        emojisEvents.put("<2934>",Utils.encodeCodepoint(0x2934));
        emojisEvents.put("<1f197>",Utils.encodeCodepoint(0x1f197));
        emojisEvents.put("<1f500>",Utils.encodeCodepoint(0x1f500));
        emojisEvents.put("<1f501>",Utils.encodeCodepoint(0x1f501));
        emojisEvents.put("<1f502>",Utils.encodeCodepoint(0x1f502));
        emojisEvents.put("<1f195>",Utils.encodeCodepoint(0x1f195));
        emojisEvents.put("<1f199>",Utils.encodeCodepoint(0x1f199));
        emojisEvents.put("<1f192>",Utils.encodeCodepoint(0x1f192));
        emojisEvents.put("<1f193>",Utils.encodeCodepoint(0x1f193));
        emojisEvents.put("<1f196>",Utils.encodeCodepoint(0x1f196));
        emojisEvents.put("<1f4f6>",Utils.encodeCodepoint(0x1f4f6));
        emojisEvents.put("<1f3a6>",Utils.encodeCodepoint(0x1f3a6));
        emojisEvents.put("<1f201>",Utils.encodeCodepoint(0x1f201));
        emojisEvents.put("<1f22f>",Utils.encodeCodepoint(0x1f22f));
        emojisEvents.put("<1f233>",Utils.encodeCodepoint(0x1f233));
        emojisEvents.put("<1f235>",Utils.encodeCodepoint(0x1f235));
        emojisEvents.put("<1f234>",Utils.encodeCodepoint(0x1f234));
        emojisEvents.put("<1f232>",Utils.encodeCodepoint(0x1f232));
        emojisEvents.put("<1f250>",Utils.encodeCodepoint(0x1f250));
        emojisEvents.put("<1f239>",Utils.encodeCodepoint(0x1f239));
        emojisEvents.put("<1f23a>",Utils.encodeCodepoint(0x1f23a));
        emojisEvents.put("<1f236>",Utils.encodeCodepoint(0x1f236));
        emojisEvents.put("<1f21a>",Utils.encodeCodepoint(0x1f21a));
        emojisEvents.put("<1f6bb>",Utils.encodeCodepoint(0x1f6bb));
        emojisEvents.put("<1f6b9>",Utils.encodeCodepoint(0x1f6b9));
        emojisEvents.put("<1f6ba>",Utils.encodeCodepoint(0x1f6ba));
        emojisEvents.put("<1f6bc>",Utils.encodeCodepoint(0x1f6bc));
        emojisEvents.put("<1f6be>",Utils.encodeCodepoint(0x1f6be));
        emojisEvents.put("<1f6b0>",Utils.encodeCodepoint(0x1f6b0));
        emojisEvents.put("<1f6ae>",Utils.encodeCodepoint(0x1f6ae));
        emojisEvents.put("<1f17f>",Utils.encodeCodepoint(0x1f17f));
        emojisEvents.put("<267f>",Utils.encodeCodepoint(0x267f));
        emojisEvents.put("<1f6ad>",Utils.encodeCodepoint(0x1f6ad));
        emojisEvents.put("<1f237>",Utils.encodeCodepoint(0x1f237));
        emojisEvents.put("<1f238>",Utils.encodeCodepoint(0x1f238));
        emojisEvents.put("<1f202>",Utils.encodeCodepoint(0x1f202));
        emojisEvents.put("<24c2>",Utils.encodeCodepoint(0x24c2));
        emojisEvents.put("<1f6c2>",Utils.encodeCodepoint(0x1f6c2));
        emojisEvents.put("<1f6c4>",Utils.encodeCodepoint(0x1f6c4));
        emojisEvents.put("<1f6c5>",Utils.encodeCodepoint(0x1f6c5));
        emojisEvents.put("<1f6c3>",Utils.encodeCodepoint(0x1f6c3));
        emojisEvents.put("<1f251>",Utils.encodeCodepoint(0x1f251));
        emojisEvents.put("<3299>",Utils.encodeCodepoint(0x3299));
        emojisEvents.put("<3297>",Utils.encodeCodepoint(0x3297));
        emojisEvents.put("<1f191>",Utils.encodeCodepoint(0x1f191));
        emojisEvents.put("<1f198>",Utils.encodeCodepoint(0x1f198));
        emojisEvents.put("<1f194>",Utils.encodeCodepoint(0x1f194));
        emojisEvents.put("<1f6ab>",Utils.encodeCodepoint(0x1f6ab));
        emojisEvents.put("<1f51e>",Utils.encodeCodepoint(0x1f51e));
        emojisEvents.put("<1f4f5>",Utils.encodeCodepoint(0x1f4f5));
        emojisEvents.put("<1f6af>",Utils.encodeCodepoint(0x1f6af));
        emojisEvents.put("<1f6b1>",Utils.encodeCodepoint(0x1f6b1));
        emojisEvents.put("<1f6b3>",Utils.encodeCodepoint(0x1f6b3));
        emojisEvents.put("<1f6b7>",Utils.encodeCodepoint(0x1f6b7));
        emojisEvents.put("<1f6b8>",Utils.encodeCodepoint(0x1f6b8));
        emojisEvents.put("<26d4>",Utils.encodeCodepoint(0x26d4));
        emojisEvents.put("<2733>",Utils.encodeCodepoint(0x2733));
        emojisEvents.put("<2747>",Utils.encodeCodepoint(0x2747));
        emojisEvents.put("<274e>",Utils.encodeCodepoint(0x274e));
        emojisEvents.put("<2705>",Utils.encodeCodepoint(0x2705));
        emojisEvents.put("<2734>",Utils.encodeCodepoint(0x2734));
        emojisEvents.put("<1f49f>",Utils.encodeCodepoint(0x1f49f));
        emojisEvents.put("<1f19a>",Utils.encodeCodepoint(0x1f19a));
        emojisEvents.put("<1f4f3>",Utils.encodeCodepoint(0x1f4f3));
        emojisEvents.put("<1f4f4>",Utils.encodeCodepoint(0x1f4f4));
        emojisEvents.put("<1f170>",Utils.encodeCodepoint(0x1f170));
        emojisEvents.put("<1f171>",Utils.encodeCodepoint(0x1f171));
        emojisEvents.put("<1f18e>",Utils.encodeCodepoint(0x1f18e));
        emojisEvents.put("<1f17e>",Utils.encodeCodepoint(0x1f17e));
        emojisEvents.put("<1f4a0>",Utils.encodeCodepoint(0x1f4a0));
        emojisEvents.put("<27bf>",Utils.encodeCodepoint(0x27bf));
        emojisEvents.put("<267b>",Utils.encodeCodepoint(0x267b));
        emojisEvents.put("<2648>",Utils.encodeCodepoint(0x2648));
        emojisEvents.put("<2649>",Utils.encodeCodepoint(0x2649));
        emojisEvents.put("<264a>",Utils.encodeCodepoint(0x264a));
        emojisEvents.put("<264b>",Utils.encodeCodepoint(0x264b));
        emojisEvents.put("<264c>",Utils.encodeCodepoint(0x264c));
        emojisEvents.put("<264d>",Utils.encodeCodepoint(0x264d));
        emojisEvents.put("<264e>",Utils.encodeCodepoint(0x264e));
        emojisEvents.put("<264f>",Utils.encodeCodepoint(0x264f));
        emojisEvents.put("<2650>",Utils.encodeCodepoint(0x2650));
        emojisEvents.put("<2651>",Utils.encodeCodepoint(0x2651));
        emojisEvents.put("<2652>",Utils.encodeCodepoint(0x2652));
        emojisEvents.put("<2653>",Utils.encodeCodepoint(0x2653));
        emojisEvents.put("<26ce>",Utils.encodeCodepoint(0x26ce));
        emojisEvents.put("<1f52f>",Utils.encodeCodepoint(0x1f52f));
        emojisEvents.put("<1f3e7>",Utils.encodeCodepoint(0x1f3e7));
        emojisEvents.put("<1f4b9>",Utils.encodeCodepoint(0x1f4b9));
        emojisEvents.put("<1f4b2>",Utils.encodeCodepoint(0x1f4b2));
        emojisEvents.put("<1f4b1>",Utils.encodeCodepoint(0x1f4b1));
        // Here the number 0xa9 is padded to four digits in the key. Integer.toHexString(0xa9)
        // returns "a9", so a key built that way is "<a9>" and misses this entry. The same applies
        // to "<00ae>"; only code points below 0x1000 need the zero padding, since larger ones
        // already have four or more digits.
        emojisEvents.put("<00a9>",Utils.encodeCodepoint(0x00a9));
        emojisEvents.put("<00ae>",Utils.encodeCodepoint(0x00ae));
        emojisEvents.put("<2122>",Utils.encodeCodepoint(0x2122));
        emojisEvents.put("<274c>",Utils.encodeCodepoint(0x274c));
        emojisEvents.put("<203c>",Utils.encodeCodepoint(0x203c));
        emojisEvents.put("<2049>",Utils.encodeCodepoint(0x2049));
        emojisEvents.put("<2757>",Utils.encodeCodepoint(0x2757));
        emojisEvents.put("<2753>",Utils.encodeCodepoint(0x2753));
        emojisEvents.put("<2755>",Utils.encodeCodepoint(0x2755));
        emojisEvents.put("<2754>",Utils.encodeCodepoint(0x2754));
        emojisEvents.put("<2b55>",Utils.encodeCodepoint(0x2b55));
        emojisEvents.put("<1f51d>",Utils.encodeCodepoint(0x1f51d));
        emojisEvents.put("<1f51a>",Utils.encodeCodepoint(0x1f51a));
        emojisEvents.put("<1f519>",Utils.encodeCodepoint(0x1f519));
        emojisEvents.put("<1f51b>",Utils.encodeCodepoint(0x1f51b));
        emojisEvents.put("<1f51c>",Utils.encodeCodepoint(0x1f51c));
        emojisEvents.put("<1f503>",Utils.encodeCodepoint(0x1f503));
        emojisEvents.put("<1f55b>",Utils.encodeCodepoint(0x1f55b));
        emojisEvents.put("<1f567>",Utils.encodeCodepoint(0x1f567));
        emojisEvents.put("<1f550>",Utils.encodeCodepoint(0x1f550));
        emojisEvents.put("<1f55c>",Utils.encodeCodepoint(0x1f55c));
        emojisEvents.put("<1f551>",Utils.encodeCodepoint(0x1f551));
        emojisEvents.put("<1f55d>",Utils.encodeCodepoint(0x1f55d));
        emojisEvents.put("<1f552>",Utils.encodeCodepoint(0x1f552));
        emojisEvents.put("<1f55e>",Utils.encodeCodepoint(0x1f55e));
        emojisEvents.put("<1f553>",Utils.encodeCodepoint(0x1f553));
        emojisEvents.put("<1f55f>",Utils.encodeCodepoint(0x1f55f));
        emojisEvents.put("<1f554>",Utils.encodeCodepoint(0x1f554));
        emojisEvents.put("<1f560>",Utils.encodeCodepoint(0x1f560));
        emojisEvents.put("<1f555>",Utils.encodeCodepoint(0x1f555));
        emojisEvents.put("<1f556>",Utils.encodeCodepoint(0x1f556));
        emojisEvents.put("<1f557>",Utils.encodeCodepoint(0x1f557));
        emojisEvents.put("<1f558>",Utils.encodeCodepoint(0x1f558));
        emojisEvents.put("<1f559>",Utils.encodeCodepoint(0x1f559));
        emojisEvents.put("<1f55a>",Utils.encodeCodepoint(0x1f55a));
        emojisEvents.put("<1f561>",Utils.encodeCodepoint(0x1f561));
        emojisEvents.put("<1f562>",Utils.encodeCodepoint(0x1f562));
        emojisEvents.put("<1f563>",Utils.encodeCodepoint(0x1f563));
        emojisEvents.put("<1f564>",Utils.encodeCodepoint(0x1f564));
        emojisEvents.put("<1f565>",Utils.encodeCodepoint(0x1f565));
        emojisEvents.put("<1f566>",Utils.encodeCodepoint(0x1f566));
        emojisEvents.put("<2716>",Utils.encodeCodepoint(0x2716));
        emojisEvents.put("<2795>",Utils.encodeCodepoint(0x2795));
        emojisEvents.put("<2796>",Utils.encodeCodepoint(0x2796));
        emojisEvents.put("<2797>",Utils.encodeCodepoint(0x2797));
        emojisEvents.put("<2660>",Utils.encodeCodepoint(0x2660));
        emojisEvents.put("<2665>",Utils.encodeCodepoint(0x2665));
        emojisEvents.put("<2663>",Utils.encodeCodepoint(0x2663));
        emojisEvents.put("<2666>",Utils.encodeCodepoint(0x2666));
        emojisEvents.put("<1f4ae>",Utils.encodeCodepoint(0x1f4ae));
        emojisEvents.put("<1f4af>",Utils.encodeCodepoint(0x1f4af));
        emojisEvents.put("<2714>",Utils.encodeCodepoint(0x2714));
        emojisEvents.put("<2611>",Utils.encodeCodepoint(0x2611));
        emojisEvents.put("<1f518>",Utils.encodeCodepoint(0x1f518));
        emojisEvents.put("<1f517>",Utils.encodeCodepoint(0x1f517));
        emojisEvents.put("<27b0>",Utils.encodeCodepoint(0x27b0));
        emojisEvents.put("<3030>",Utils.encodeCodepoint(0x3030));
        emojisEvents.put("<303d>",Utils.encodeCodepoint(0x303d));
        emojisEvents.put("<1f531>",Utils.encodeCodepoint(0x1f531));
        emojisEvents.put("<25fc>",Utils.encodeCodepoint(0x25fc));
        emojisEvents.put("<25fb>",Utils.encodeCodepoint(0x25fb));
        emojisEvents.put("<25fe>",Utils.encodeCodepoint(0x25fe));
        emojisEvents.put("<25fd>",Utils.encodeCodepoint(0x25fd));
        emojisEvents.put("<25aa>",Utils.encodeCodepoint(0x25aa));
        emojisEvents.put("<25ab>",Utils.encodeCodepoint(0x25ab));
        emojisEvents.put("<1f53a>",Utils.encodeCodepoint(0x1f53a));
        emojisEvents.put("<1f532>",Utils.encodeCodepoint(0x1f532));
        emojisEvents.put("<1f533>",Utils.encodeCodepoint(0x1f533));
        emojisEvents.put("<26ab>",Utils.encodeCodepoint(0x26ab));
        emojisEvents.put("<26aa>",Utils.encodeCodepoint(0x26aa));
        emojisEvents.put("<1f534>",Utils.encodeCodepoint(0x1f534));
        emojisEvents.put("<1f535>",Utils.encodeCodepoint(0x1f535));
        emojisEvents.put("<1f53b>",Utils.encodeCodepoint(0x1f53b));
        emojisEvents.put("<2b1c>",Utils.encodeCodepoint(0x2b1c));
        emojisEvents.put("<2b1b>",Utils.encodeCodepoint(0x2b1b));
        emojisEvents.put("<1f536>",Utils.encodeCodepoint(0x1f536));
        emojisEvents.put("<1f537>",Utils.encodeCodepoint(0x1f537));
        emojisEvents.put("<1f538>",Utils.encodeCodepoint(0x1f538));
        // This is the last hexadecimal event entry. The private-use keys in
        // unicodeTranslationsStandarI, from "<e538>" on, have no entry in this map, so get on them
        // returns null here.
        emojisEvents.put("<1f539>",Utils.encodeCodepoint(0x1f539));

        //categories for default emojis
        emojisCategories.put("<1>", EMOJI_FACES);
        // Category entries use the same decimal tokens as the event section. "<1>" to "<15>" and
        // the tokens from "<30>" to "<91>" other than "<72>" to "<74>" are faces; the others are
        // EMOJI_CELEBRITIES.
        emojisCategories.put("<2>", EMOJI_FACES);
        emojisCategories.put("<3>", EMOJI_FACES);
        emojisCategories.put("<4>", EMOJI_FACES);
        emojisCategories.put("<5>", EMOJI_FACES);
        emojisCategories.put("<6>", EMOJI_FACES);
        emojisCategories.put("<7>", EMOJI_FACES);
        emojisCategories.put("<8>", EMOJI_FACES);
        emojisCategories.put("<9>", EMOJI_FACES);
        emojisCategories.put("<10>", EMOJI_FACES);
        emojisCategories.put("<11>", EMOJI_FACES);
        emojisCategories.put("<12>", EMOJI_FACES);
        emojisCategories.put("<13>", EMOJI_FACES);
        emojisCategories.put("<14>", EMOJI_FACES);
        emojisCategories.put("<15>", EMOJI_FACES);
        emojisCategories.put("<30>", EMOJI_FACES);
        // "<72>" to "<74>" are the first tokens filed under EMOJI_CELEBRITIES, even though they
        // come before face tokens such as "<75>" in number. A category therefore cannot be derived
        // from a token's numeric range; it has to be read from this map.
        emojisCategories.put("<72>", EMOJI_CELEBRITIES);
        emojisCategories.put("<73>", EMOJI_CELEBRITIES);
        emojisCategories.put("<74>", EMOJI_CELEBRITIES);
        // Repeats the "<30>" put with EMOJI_FACES again, so the map keeps one "<30>" entry with
        // the same value.
        emojisCategories.put("<30>", EMOJI_FACES);
        emojisCategories.put("<34>", EMOJI_FACES);
        emojisCategories.put("<42>", EMOJI_FACES);
        emojisCategories.put("<44>", EMOJI_FACES);
        emojisCategories.put("<46>", EMOJI_FACES);
        emojisCategories.put("<48>", EMOJI_FACES);
        emojisCategories.put("<66>", EMOJI_FACES);
        emojisCategories.put("<68>", EMOJI_FACES);
        emojisCategories.put("<75>", EMOJI_FACES);
        emojisCategories.put("<76>", EMOJI_FACES);
        emojisCategories.put("<77>", EMOJI_FACES);
        emojisCategories.put("<78>", EMOJI_FACES);
        emojisCategories.put("<79>", EMOJI_FACES);
        emojisCategories.put("<80>", EMOJI_FACES);
        emojisCategories.put("<81>", EMOJI_FACES);
        emojisCategories.put("<82>", EMOJI_FACES);
        emojisCategories.put("<83>", EMOJI_FACES);
        emojisCategories.put("<84>", EMOJI_FACES);
        emojisCategories.put("<85>", EMOJI_FACES);
        emojisCategories.put("<86>", EMOJI_FACES);
        emojisCategories.put("<87>", EMOJI_FACES);
        emojisCategories.put("<88>", EMOJI_FACES);
        emojisCategories.put("<89>", EMOJI_FACES);
        emojisCategories.put("<90>", EMOJI_FACES);
        emojisCategories.put("<91>", EMOJI_FACES);
        emojisCategories.put("<92>", EMOJI_CELEBRITIES);
        emojisCategories.put("<94>", EMOJI_CELEBRITIES);
        emojisCategories.put("<96>", EMOJI_CELEBRITIES);
        emojisCategories.put("<97>", EMOJI_CELEBRITIES);
        emojisCategories.put("<98>", EMOJI_CELEBRITIES);
        emojisCategories.put("<99>", EMOJI_CELEBRITIES);
        emojisCategories.put("<100>",EMOJI_CELEBRITIES);
        emojisCategories.put("<101>",EMOJI_CELEBRITIES);
        emojisCategories.put("<102>",EMOJI_CELEBRITIES);
        emojisCategories.put("<103>",EMOJI_CELEBRITIES);
        emojisCategories.put("<104>",EMOJI_CELEBRITIES);
        emojisCategories.put("<105>",EMOJI_CELEBRITIES);
        emojisCategories.put("<106>",EMOJI_CELEBRITIES);
        emojisCategories.put("<107>",EMOJI_CELEBRITIES);
        emojisCategories.put("<108>",EMOJI_CELEBRITIES);
        // There is no "<109>" between "<108>" and "<111>", so a category lookup for "<109>"
        // returns null.
        emojisCategories.put("<111>",EMOJI_CELEBRITIES);
        emojisCategories.put("<112>",EMOJI_CELEBRITIES);
        emojisCategories.put("<120>",EMOJI_CELEBRITIES);
        emojisCategories.put("<121>",EMOJI_CELEBRITIES);

        //unicode character to emoji pointer
        unicodeTranslations.put("⠀","<1>");
        // Each marker is a single char, so a string made only of markers can be mapped one char at
        // a time. For example, "⠂⠄" gives "<3>" and then "<5>".
        unicodeTranslations.put("⠁","<2>");
        unicodeTranslations.put("⠂","<3>");
        unicodeTranslations.put("⠃","<4>");
        unicodeTranslations.put("⠄","<5>");
        unicodeTranslations.put("⠅","<6>");
        unicodeTranslations.put("⠆","<7>");
        unicodeTranslations.put("⠇","<8>");
        unicodeTranslations.put("⠈","<9>");
        unicodeTranslations.put("⠉","<10>");
        unicodeTranslations.put("⠊","<11>");
        unicodeTranslations.put("⠋","<12>");
        unicodeTranslations.put("⠌","<13>");
        unicodeTranslations.put("⠍","<14>");
        unicodeTranslations.put("⠎","<15>");

        // The marker characters do not follow token numbers. "<72>" to "<74>" take these three,
        // while "<30>", a lower token, takes the marker put just below them.
        unicodeTranslations.put("⠑","<72>");//Emojis celebrities continuacion
        unicodeTranslations.put("⠒","<73>");
        unicodeTranslations.put("⠓","<74>");


        // "<30>" takes "⠏", and unicodeTranslationsI maps "<30>" back to the same "⠏", so the pair
        // round-trips.
        unicodeTranslations.put("⠏","<30>");

        unicodeTranslations.put("⠔","<34>");
        unicodeTranslations.put("⠕","<42>");
        unicodeTranslations.put("⠖","<44>");
        unicodeTranslations.put("⠗","<46>");
        unicodeTranslations.put("⠘","<48>");
        unicodeTranslations.put("⠙","<66>");
        unicodeTranslations.put("⠚","<68>");
        unicodeTranslations.put("⠛","<75>");
        unicodeTranslations.put("⠜","<76>");
        unicodeTranslations.put("⠝","<77>");
        unicodeTranslations.put("⠞","<78>");
        unicodeTranslations.put("⠟","<79>");
        unicodeTranslations.put("⠠","<80>");
        unicodeTranslations.put("⠡","<81>");
        unicodeTranslations.put("⠢","<82>");
        unicodeTranslations.put("⠣","<83>");
        unicodeTranslations.put("⠤","<84>");
        unicodeTranslations.put("⠥","<85>");
        unicodeTranslations.put("⠦","<86>");
        unicodeTranslations.put("⠧","<87>");
        unicodeTranslations.put("⠨","<88>");
        unicodeTranslations.put("⠩","<89>");
        unicodeTranslations.put("⠪","<90>");
        unicodeTranslations.put("⠫","<91>");
        unicodeTranslations.put("⠬","<92>");
        unicodeTranslations.put("⠭","<94>");
        unicodeTranslations.put("⠮","<96>");
        unicodeTranslations.put("⠯","<97>");
        unicodeTranslations.put("⠰","<98>");
        unicodeTranslations.put("⠱","<99>");
        unicodeTranslations.put("⠲","<100>");
        unicodeTranslations.put("⠳","<101>");
        unicodeTranslations.put("⠴","<102>");
        unicodeTranslations.put("⠵","<103>");
        unicodeTranslations.put("⠶","<104>");
        unicodeTranslations.put("⠷","<105>");
        unicodeTranslations.put("⠸","<106>");
        unicodeTranslations.put("⠹","<107>");
        unicodeTranslations.put("⠺","<108>");
        unicodeTranslations.put("⠻","<109>");
        unicodeTranslations.put("⠼","<111>");
        unicodeTranslations.put("⠽","<112>");
        unicodeTranslations.put("⠾","<120>");
        // This table covers decimal tokens only. Hexadecimal and selfie tokens have no marker here
        // and no entry in unicodeTranslationsI.
        unicodeTranslations.put("⠿","<121>");
        //inverso unicode emojis a puntero emojis
        unicodeTranslationsI.put("<1>","⠀");
        unicodeTranslationsI.put("<2>","⠁");
        unicodeTranslationsI.put("<3>","⠂");
        unicodeTranslationsI.put("<4>","⠃");
        unicodeTranslationsI.put("<5>","⠄");
        unicodeTranslationsI.put("<6>","⠅");
        unicodeTranslationsI.put("<7>","⠆");
        unicodeTranslationsI.put("<8>","⠇");
        unicodeTranslationsI.put("<9>","⠈");
        unicodeTranslationsI.put("<10>","⠉");
        // "<14>" is put before "<11>". A HashMap keeps no insertion order, so the resulting map is
        // the same as if the puts were in numeric order.
        unicodeTranslationsI.put("<14>","⠍");
        unicodeTranslationsI.put("<11>","⠊");
        unicodeTranslationsI.put("<12>","⠋");
        unicodeTranslationsI.put("<13>","⠌");
        unicodeTranslationsI.put("<15>","⠎");

        unicodeTranslationsI.put("<72>","⠑");//Emojis celebrities continuacion
        unicodeTranslationsI.put("<73>","⠒");
        unicodeTranslationsI.put("<74>","⠓");


        unicodeTranslationsI.put("<30>","⠏");

        unicodeTranslationsI.put("<34>","⠔");
        unicodeTranslationsI.put("<42>","⠕");
        unicodeTranslationsI.put("<44>","⠖");
        unicodeTranslationsI.put("<46>","⠗");
        unicodeTranslationsI.put("<48>","⠘");
        unicodeTranslationsI.put("<66>","⠙");
        unicodeTranslationsI.put("<68>","⠚");
        unicodeTranslationsI.put("<75>","⠛");
        unicodeTranslationsI.put("<76>","⠜");
        unicodeTranslationsI.put("<77>","⠝");
        unicodeTranslationsI.put("<78>","⠞");
        unicodeTranslationsI.put("<79>","⠟");
        unicodeTranslationsI.put("<80>","⠠");
        unicodeTranslationsI.put("<81>","⠡");
        unicodeTranslationsI.put("<82>","⠢");
        unicodeTranslationsI.put("<83>","⠣");
        unicodeTranslationsI.put("<84>","⠤");
        unicodeTranslationsI.put("<85>","⠥");
        unicodeTranslationsI.put("<86>","⠦");
        unicodeTranslationsI.put("<87>","⠧");
        unicodeTranslationsI.put("<88>","⠨");
        unicodeTranslationsI.put("<89>","⠩");
        unicodeTranslationsI.put("<90>","⠪");
        unicodeTranslationsI.put("<91>","⠫");
        unicodeTranslationsI.put("<92>","⠬");
        unicodeTranslationsI.put("<94>","⠭");
        unicodeTranslationsI.put("<96>","⠮");
        unicodeTranslationsI.put("<97>","⠯");
        unicodeTranslationsI.put("<98>","⠰");
        unicodeTranslationsI.put("<99>","⠱");
        unicodeTranslationsI.put("<100>","⠲");
        unicodeTranslationsI.put("<101>","⠳");
        unicodeTranslationsI.put("<102>","⠴");
        unicodeTranslationsI.put("<103>","⠵");
        unicodeTranslationsI.put("<104>","⠶");
        unicodeTranslationsI.put("<105>","⠷");
        unicodeTranslationsI.put("<106>","⠸");
        unicodeTranslationsI.put("<107>","⠹");
        unicodeTranslationsI.put("<108>","⠺");
        unicodeTranslationsI.put("<109>","⠻");
        unicodeTranslationsI.put("<111>","⠼");
        unicodeTranslationsI.put("<112>","⠽");
        unicodeTranslationsI.put("<120>","⠾");
        unicodeTranslationsI.put("<121>","⠿");
        //inverso unicode emojis estandar a puntero emojis estandar
        unicodeTranslationsStandarI.put("<1f604>",0x1f604);//1
        // The trailing numbers count the face entries from 1 to 58 and are not part of the data.
        // The key and the Integer value repeat the same hex digits, so "<1f603>" stores 0x1f603,
        // which is 128515.
        unicodeTranslationsStandarI.put("<1f603>",0x1f603);//2
        unicodeTranslationsStandarI.put("<1f600>",0x1f600);//3
        unicodeTranslationsStandarI.put("<1f60a>",0x1f60a);//4
        unicodeTranslationsStandarI.put("<263a>",0x263a);//5
        unicodeTranslationsStandarI.put("<1f609>",0x1f609);//6
        unicodeTranslationsStandarI.put("<1f60d>",0x1f60d);//7
        unicodeTranslationsStandarI.put("<1f618>",0x1f618);//8
        unicodeTranslationsStandarI.put("<1f61a>",0x1f61a);//9
        unicodeTranslationsStandarI.put("<1f617>",0x1f617);//10
        unicodeTranslationsStandarI.put("<1f619>",0x1f619);//11
        unicodeTranslationsStandarI.put("<1f61c>",0x1f61c);//12
        unicodeTranslationsStandarI.put("<1f61d>",0x1f61d);//13
        unicodeTranslationsStandarI.put("<1f61b>",0x1f61b);//14
        unicodeTranslationsStandarI.put("<1f633>",0x1f633);//15
        unicodeTranslationsStandarI.put("<1f601>",0x1f601);//16
        unicodeTranslationsStandarI.put("<1f614>",0x1f614);//17
        unicodeTranslationsStandarI.put("<1f60c>",0x1f60c);//18
        unicodeTranslationsStandarI.put("<1f612>",0x1f612);//19
        unicodeTranslationsStandarI.put("<1f61e>",0x1f61e);//20
        unicodeTranslationsStandarI.put("<1f623>",0x1f623);//21
        unicodeTranslationsStandarI.put("<1f622>",0x1f622);//22
        unicodeTranslationsStandarI.put("<1f602>",0x1f602);//23
        unicodeTranslationsStandarI.put("<1f62d>",0x1f62d);//24
        unicodeTranslationsStandarI.put("<1f62a>",0x1f62a);//25
        unicodeTranslationsStandarI.put("<1f625>",0x1f625);//26
        unicodeTranslationsStandarI.put("<1f630>",0x1f630);//27
        unicodeTranslationsStandarI.put("<1f605>",0x1f605);//28
        unicodeTranslationsStandarI.put("<1f613>",0x1f613);//29
        unicodeTranslationsStandarI.put("<1f629>",0x1f629);//30
        unicodeTranslationsStandarI.put("<1f62b>",0x1f62b);//31
        unicodeTranslationsStandarI.put("<1f628>",0x1f628);//32
        unicodeTranslationsStandarI.put("<1f631>",0x1f631);//33
        unicodeTranslationsStandarI.put("<1f620>",0x1f620);//34
        unicodeTranslationsStandarI.put("<1f621>",0x1f621);//35
        unicodeTranslationsStandarI.put("<1f624>",0x1f624);//36
        unicodeTranslationsStandarI.put("<1f616>",0x1f616);//37
        unicodeTranslationsStandarI.put("<1f606>",0x1f606);//38
        unicodeTranslationsStandarI.put("<1f60b>",0x1f60b);//39
        unicodeTranslationsStandarI.put("<1f637>",0x1f637);//40
        unicodeTranslationsStandarI.put("<1f60e>",0x1f60e);//41
        unicodeTranslationsStandarI.put("<1f634>",0x1f634);//42
        unicodeTranslationsStandarI.put("<1f635>",0x1f635);//43
        unicodeTranslationsStandarI.put("<1f632>",0x1f632);//44
        unicodeTranslationsStandarI.put("<1f61f>",0x1f61f);//45
        unicodeTranslationsStandarI.put("<1f626>",0x1f626);//46
        unicodeTranslationsStandarI.put("<1f627>",0x1f627);//47
        unicodeTranslationsStandarI.put("<1f608>",0x1f608);//48
        unicodeTranslationsStandarI.put("<1f47f>",0x1f47f);//49
        unicodeTranslationsStandarI.put("<1f62e>",0x1f62e);//50
        unicodeTranslationsStandarI.put("<1f62c>",0x1f62c);//51
        unicodeTranslationsStandarI.put("<1f610>",0x1f610);//52
        unicodeTranslationsStandarI.put("<1f615>",0x1f615);//53
        unicodeTranslationsStandarI.put("<1f62f>",0x1f62f);//54
        unicodeTranslationsStandarI.put("<1f636>",0x1f636);//55
        unicodeTranslationsStandarI.put("<1f607>",0x1f607);//56
        unicodeTranslationsStandarI.put("<1f60f>",0x1f60f);//57
        unicodeTranslationsStandarI.put("<1f611>",0x1f611);//58
        // "<e538>" is put here and again at the start of the private-use section with the same
        // value, 0xe538. The second put overwrites it with an equal Integer, so the map keeps one
        // entry and detectionPattern lists "<e538>" once.
        unicodeTranslationsStandarI.put("<e538>",0xe538);

        //Standard emojis
        unicodeTranslationsStandarI.put("<1f472>",0x1f472);
        unicodeTranslationsStandarI.put("<1f473>",0x1f473);
        unicodeTranslationsStandarI.put("<1f46e>",0x1f46e);
        unicodeTranslationsStandarI.put("<1f477>",0x1f477);
        unicodeTranslationsStandarI.put("<1f482>",0x1f482);
        unicodeTranslationsStandarI.put("<1f476>",0x1f476);
        unicodeTranslationsStandarI.put("<1f466>",0x1f466);
        unicodeTranslationsStandarI.put("<1f467>",0x1f467);
        unicodeTranslationsStandarI.put("<1f468>",0x1f468);
        unicodeTranslationsStandarI.put("<1f469>",0x1f469);
        unicodeTranslationsStandarI.put("<1f474>",0x1f474);
        unicodeTranslationsStandarI.put("<1f475>",0x1f475);
        unicodeTranslationsStandarI.put("<1f471>",0x1f471);
        unicodeTranslationsStandarI.put("<1f47c>",0x1f47c);
        unicodeTranslationsStandarI.put("<1f478>",0x1f478);
        unicodeTranslationsStandarI.put("<1f63a>",0x1f63a);
        unicodeTranslationsStandarI.put("<1f638>",0x1f638);
        unicodeTranslationsStandarI.put("<1f63b>",0x1f63b);
        unicodeTranslationsStandarI.put("<1f63d>",0x1f63d);
        unicodeTranslationsStandarI.put("<1f63c>",0x1f63c);
        unicodeTranslationsStandarI.put("<1f640>",0x1f640);
        unicodeTranslationsStandarI.put("<1f63f>",0x1f63f);
        unicodeTranslationsStandarI.put("<1f639>",0x1f639);
        unicodeTranslationsStandarI.put("<1f63e>",0x1f63e);
        unicodeTranslationsStandarI.put("<1f479>",0x1f479);
        unicodeTranslationsStandarI.put("<1f47a>",0x1f47a);
        unicodeTranslationsStandarI.put("<1f648>",0x1f648);
        unicodeTranslationsStandarI.put("<1f649>",0x1f649);
        unicodeTranslationsStandarI.put("<1f64a>",0x1f64a);
        unicodeTranslationsStandarI.put("<1f480>",0x1f480);
        unicodeTranslationsStandarI.put("<1f47d>",0x1f47d);
        unicodeTranslationsStandarI.put("<1f4a9>",0x1f4a9);
        unicodeTranslationsStandarI.put("<1f525>",0x1f525);
        unicodeTranslationsStandarI.put("<2728>",0x2728);
        unicodeTranslationsStandarI.put("<1f31f>",0x1f31f);
        unicodeTranslationsStandarI.put("<1f4ab>",0x1f4ab);
        unicodeTranslationsStandarI.put("<1f4a5>",0x1f4a5);
        unicodeTranslationsStandarI.put("<1f4a2>",0x1f4a2);
        unicodeTranslationsStandarI.put("<1f4a6>",0x1f4a6);
        unicodeTranslationsStandarI.put("<1f4a7>",0x1f4a7);
        unicodeTranslationsStandarI.put("<1f4a4>",0x1f4a4);
        unicodeTranslationsStandarI.put("<1f4a8>",0x1f4a8);
        unicodeTranslationsStandarI.put("<1f442>",0x1f442);
        unicodeTranslationsStandarI.put("<1f440>",0x1f440);
        unicodeTranslationsStandarI.put("<1f443>",0x1f443);
        unicodeTranslationsStandarI.put("<1f445>",0x1f445);
        unicodeTranslationsStandarI.put("<1f444>",0x1f444);
        unicodeTranslationsStandarI.put("<1f44d>",0x1f44d);
        unicodeTranslationsStandarI.put("<1f44e>",0x1f44e);
        unicodeTranslationsStandarI.put("<1f44c>",0x1f44c);
        unicodeTranslationsStandarI.put("<1f44a>",0x1f44a);
        unicodeTranslationsStandarI.put("<270a>",0x270a);
        unicodeTranslationsStandarI.put("<270c>",0x270c);
        unicodeTranslationsStandarI.put("<1f44b>",0x1f44b);
        unicodeTranslationsStandarI.put("<270b>",0x270b);
        unicodeTranslationsStandarI.put("<1f450>",0x1f450);
        unicodeTranslationsStandarI.put("<1f446>",0x1f446);
        unicodeTranslationsStandarI.put("<1f447>",0x1f447);
        unicodeTranslationsStandarI.put("<1f449>",0x1f449);
        unicodeTranslationsStandarI.put("<1f448>",0x1f448);
        unicodeTranslationsStandarI.put("<1f64c>",0x1f64c);
        unicodeTranslationsStandarI.put("<1f64f>",0x1f64f);
        unicodeTranslationsStandarI.put("<261d>",0x261d);
        unicodeTranslationsStandarI.put("<1f44f>",0x1f44f);
        unicodeTranslationsStandarI.put("<1f4aa>",0x1f4aa);
        unicodeTranslationsStandarI.put("<1f6b6>",0x1f6b6);
        unicodeTranslationsStandarI.put("<1f3c3>",0x1f3c3);
        unicodeTranslationsStandarI.put("<1f483>",0x1f483);
        unicodeTranslationsStandarI.put("<1f46b>",0x1f46b);
        unicodeTranslationsStandarI.put("<1f46a>",0x1f46a);
        unicodeTranslationsStandarI.put("<1f46c>",0x1f46c);
        unicodeTranslationsStandarI.put("<1f46d>",0x1f46d);
        unicodeTranslationsStandarI.put("<1f48f>",0x1f48f);
        unicodeTranslationsStandarI.put("<1f491>",0x1f491);
        unicodeTranslationsStandarI.put("<1f46f>",0x1f46f);
        unicodeTranslationsStandarI.put("<1f646>",0x1f646);
        unicodeTranslationsStandarI.put("<1f645>",0x1f645);
        unicodeTranslationsStandarI.put("<1f481>",0x1f481);
        unicodeTranslationsStandarI.put("<1f64b>",0x1f64b);
        unicodeTranslationsStandarI.put("<1f486>",0x1f486);
        unicodeTranslationsStandarI.put("<1f487>",0x1f487);
        unicodeTranslationsStandarI.put("<1f485>",0x1f485);
        unicodeTranslationsStandarI.put("<1f470>",0x1f470);
        unicodeTranslationsStandarI.put("<1f64e>",0x1f64e);
        unicodeTranslationsStandarI.put("<1f64d>",0x1f64d);
        unicodeTranslationsStandarI.put("<1f647>",0x1f647);
        unicodeTranslationsStandarI.put("<1f3a9>",0x1f3a9);
        unicodeTranslationsStandarI.put("<1f451>",0x1f451);
        unicodeTranslationsStandarI.put("<1f452>",0x1f452);
        unicodeTranslationsStandarI.put("<1f45f>",0x1f45f);
        unicodeTranslationsStandarI.put("<1f45e>",0x1f45e);
        unicodeTranslationsStandarI.put("<1f461>",0x1f461);
        unicodeTranslationsStandarI.put("<1f460>",0x1f460);
        unicodeTranslationsStandarI.put("<1f462>",0x1f462);
        unicodeTranslationsStandarI.put("<1f455>",0x1f455);
        unicodeTranslationsStandarI.put("<1f454>",0x1f454);
        unicodeTranslationsStandarI.put("<1f45a>",0x1f45a);
        unicodeTranslationsStandarI.put("<1f457>",0x1f457);
        unicodeTranslationsStandarI.put("<1f3bd>",0x1f3bd);
        unicodeTranslationsStandarI.put("<1f456>",0x1f456);
        unicodeTranslationsStandarI.put("<1f458>",0x1f458);
        unicodeTranslationsStandarI.put("<1f459>",0x1f459);
        unicodeTranslationsStandarI.put("<1f4bc>",0x1f4bc);
        unicodeTranslationsStandarI.put("<1f45c>",0x1f45c);
        unicodeTranslationsStandarI.put("<1f45d>",0x1f45d);
        unicodeTranslationsStandarI.put("<1f45b>",0x1f45b);
        unicodeTranslationsStandarI.put("<1f453>",0x1f453);
        unicodeTranslationsStandarI.put("<1f380>",0x1f380);
        unicodeTranslationsStandarI.put("<1f302>",0x1f302);
        unicodeTranslationsStandarI.put("<1f484>",0x1f484);
        unicodeTranslationsStandarI.put("<1f49b>",0x1f49b);
        unicodeTranslationsStandarI.put("<1f499>",0x1f499);
        unicodeTranslationsStandarI.put("<1f49c>",0x1f49c);
        unicodeTranslationsStandarI.put("<1f49a>",0x1f49a);
        unicodeTranslationsStandarI.put("<2764>",0x2764);
        unicodeTranslationsStandarI.put("<1f494>",0x1f494);
        unicodeTranslationsStandarI.put("<1f497>",0x1f497);
        unicodeTranslationsStandarI.put("<1f493>",0x1f493);
        unicodeTranslationsStandarI.put("<1f495>",0x1f495);
        unicodeTranslationsStandarI.put("<1f496>",0x1f496);
        unicodeTranslationsStandarI.put("<1f49e>",0x1f49e);
        unicodeTranslationsStandarI.put("<1f498>",0x1f498);
        unicodeTranslationsStandarI.put("<1f48c>",0x1f48c);
        unicodeTranslationsStandarI.put("<1f48b>",0x1f48b);
        unicodeTranslationsStandarI.put("<1f48d>",0x1f48d);
        unicodeTranslationsStandarI.put("<1f48e>",0x1f48e);
        unicodeTranslationsStandarI.put("<1f464>",0x1f464);
        unicodeTranslationsStandarI.put("<1f465>",0x1f465);
        unicodeTranslationsStandarI.put("<1f4ac>",0x1f4ac);
        unicodeTranslationsStandarI.put("<1f463>",0x1f463);
        unicodeTranslationsStandarI.put("<1f4ad>",0x1f4ad);
        unicodeTranslationsStandarI.put("<1f436>",0x1f436);
        unicodeTranslationsStandarI.put("<1f43a>",0x1f43a);
        unicodeTranslationsStandarI.put("<1f431>",0x1f431);
        unicodeTranslationsStandarI.put("<1f42d>",0x1f42d);
        unicodeTranslationsStandarI.put("<1f439>",0x1f439);
        unicodeTranslationsStandarI.put("<1f430>",0x1f430);
        unicodeTranslationsStandarI.put("<1f438>",0x1f438);
        unicodeTranslationsStandarI.put("<1f42f>",0x1f42f);
        unicodeTranslationsStandarI.put("<1f428>",0x1f428);
        unicodeTranslationsStandarI.put("<1f43b>",0x1f43b);
        unicodeTranslationsStandarI.put("<1f437>",0x1f437);
        unicodeTranslationsStandarI.put("<1f43d>",0x1f43d);
        unicodeTranslationsStandarI.put("<1f42e>",0x1f42e);
        unicodeTranslationsStandarI.put("<1f417>",0x1f417);
        unicodeTranslationsStandarI.put("<1f435>",0x1f435);
        unicodeTranslationsStandarI.put("<1f412>",0x1f412);
        unicodeTranslationsStandarI.put("<1f434>",0x1f434);
        unicodeTranslationsStandarI.put("<1f411>",0x1f411);
        unicodeTranslationsStandarI.put("<1f418>",0x1f418);
        unicodeTranslationsStandarI.put("<1f43c>",0x1f43c);
        unicodeTranslationsStandarI.put("<1f427>",0x1f427);
        unicodeTranslationsStandarI.put("<1f426>",0x1f426);
        unicodeTranslationsStandarI.put("<1f424>",0x1f424);
        unicodeTranslationsStandarI.put("<1f425>",0x1f425);
        unicodeTranslationsStandarI.put("<1f423>",0x1f423);
        unicodeTranslationsStandarI.put("<1f414>",0x1f414);
        unicodeTranslationsStandarI.put("<1f40d>",0x1f40d);
        unicodeTranslationsStandarI.put("<1f422>",0x1f422);
        unicodeTranslationsStandarI.put("<1f41b>",0x1f41b);
        unicodeTranslationsStandarI.put("<1f41d>",0x1f41d);
        unicodeTranslationsStandarI.put("<1f41c>",0x1f41c);
        unicodeTranslationsStandarI.put("<1f41e>",0x1f41e);
        unicodeTranslationsStandarI.put("<1f40c>",0x1f40c);
        unicodeTranslationsStandarI.put("<1f419>",0x1f419);
        unicodeTranslationsStandarI.put("<1f41a>",0x1f41a);
        unicodeTranslationsStandarI.put("<1f420>",0x1f420);
        unicodeTranslationsStandarI.put("<1f41f>",0x1f41f);
        unicodeTranslationsStandarI.put("<1f42c>",0x1f42c);
        unicodeTranslationsStandarI.put("<1f433>",0x1f433);
        unicodeTranslationsStandarI.put("<1f40b>",0x1f40b);
        unicodeTranslationsStandarI.put("<1f404>",0x1f404);
        unicodeTranslationsStandarI.put("<1f40f>",0x1f40f);
        unicodeTranslationsStandarI.put("<1f400>",0x1f400);
        unicodeTranslationsStandarI.put("<1f403>",0x1f403);
        unicodeTranslationsStandarI.put("<1f405>",0x1f405);
        unicodeTranslationsStandarI.put("<1f407>",0x1f407);
        unicodeTranslationsStandarI.put("<1f409>",0x1f409);
        unicodeTranslationsStandarI.put("<1f40e>",0x1f40e);
        unicodeTranslationsStandarI.put("<1f410>",0x1f410);
        unicodeTranslationsStandarI.put("<1f413>",0x1f413);
        unicodeTranslationsStandarI.put("<1f415>",0x1f415);
        unicodeTranslationsStandarI.put("<1f416>",0x1f416);
        unicodeTranslationsStandarI.put("<1f401>",0x1f401);
        unicodeTranslationsStandarI.put("<1f402>",0x1f402);
        unicodeTranslationsStandarI.put("<1f432>",0x1f432);
        unicodeTranslationsStandarI.put("<1f421>",0x1f421);
        unicodeTranslationsStandarI.put("<1f40a>",0x1f40a);
        unicodeTranslationsStandarI.put("<1f42b>",0x1f42b);
        unicodeTranslationsStandarI.put("<1f42a>",0x1f42a);
        unicodeTranslationsStandarI.put("<1f406>",0x1f406);
        unicodeTranslationsStandarI.put("<1f408>",0x1f408);
        unicodeTranslationsStandarI.put("<1f429>",0x1f429);
        unicodeTranslationsStandarI.put("<1f43e>",0x1f43e);
        unicodeTranslationsStandarI.put("<1f490>",0x1f490);
        unicodeTranslationsStandarI.put("<1f338>",0x1f338);
        unicodeTranslationsStandarI.put("<1f337>",0x1f337);
        unicodeTranslationsStandarI.put("<1f340>",0x1f340);
        unicodeTranslationsStandarI.put("<1f339>",0x1f339);
        unicodeTranslationsStandarI.put("<1f33b>",0x1f33b);
        unicodeTranslationsStandarI.put("<1f33a>",0x1f33a);
        unicodeTranslationsStandarI.put("<1f341>",0x1f341);
        unicodeTranslationsStandarI.put("<1f343>",0x1f343);
        unicodeTranslationsStandarI.put("<1f342>",0x1f342);
        unicodeTranslationsStandarI.put("<1f33f>",0x1f33f);
        unicodeTranslationsStandarI.put("<1f33e>",0x1f33e);
        unicodeTranslationsStandarI.put("<1f344>",0x1f344);
        unicodeTranslationsStandarI.put("<1f335>",0x1f335);
        unicodeTranslationsStandarI.put("<1f334>",0x1f334);
        unicodeTranslationsStandarI.put("<1f332>",0x1f332);
        unicodeTranslationsStandarI.put("<1f333>",0x1f333);
        unicodeTranslationsStandarI.put("<1f330>",0x1f330);
        unicodeTranslationsStandarI.put("<1f331>",0x1f331);
        unicodeTranslationsStandarI.put("<1f33c>",0x1f33c);
        unicodeTranslationsStandarI.put("<1f310>",0x1f310);
        unicodeTranslationsStandarI.put("<1f31e>",0x1f31e);
        unicodeTranslationsStandarI.put("<1f31d>",0x1f31d);
        unicodeTranslationsStandarI.put("<1f31a>",0x1f31a);
        unicodeTranslationsStandarI.put("<1f311>",0x1f311);
        unicodeTranslationsStandarI.put("<1f312>",0x1f312);
        unicodeTranslationsStandarI.put("<1f313>",0x1f313);
        unicodeTranslationsStandarI.put("<1f314>",0x1f314);
        unicodeTranslationsStandarI.put("<1f315>",0x1f315);
        unicodeTranslationsStandarI.put("<1f316>",0x1f316);
        unicodeTranslationsStandarI.put("<1f317>",0x1f317);
        unicodeTranslationsStandarI.put("<1f318>",0x1f318);
        unicodeTranslationsStandarI.put("<1f31c>",0x1f31c);
        unicodeTranslationsStandarI.put("<1f31b>",0x1f31b);
        unicodeTranslationsStandarI.put("<1f319>",0x1f319);
        unicodeTranslationsStandarI.put("<1f30d>",0x1f30d);
        unicodeTranslationsStandarI.put("<1f30e>",0x1f30e);
        unicodeTranslationsStandarI.put("<1f30f>",0x1f30f);
        unicodeTranslationsStandarI.put("<1f30b>",0x1f30b);
        unicodeTranslationsStandarI.put("<1f30c>",0x1f30c);
        unicodeTranslationsStandarI.put("<1f320>",0x1f320);
        unicodeTranslationsStandarI.put("<2b50>",0x2b50);
        unicodeTranslationsStandarI.put("<2600>",0x2600);
        unicodeTranslationsStandarI.put("<26c5>",0x26c5);
        unicodeTranslationsStandarI.put("<2601>",0x2601);
        unicodeTranslationsStandarI.put("<26a1>",0x26a1);
        unicodeTranslationsStandarI.put("<2614>",0x2614);
        unicodeTranslationsStandarI.put("<2744>",0x2744);
        unicodeTranslationsStandarI.put("<26c4>",0x26c4);
        unicodeTranslationsStandarI.put("<1f300>",0x1f300);
        unicodeTranslationsStandarI.put("<1f301>",0x1f301);
        unicodeTranslationsStandarI.put("<1f308>",0x1f308);
        unicodeTranslationsStandarI.put("<1f30a>",0x1f30a);
        unicodeTranslationsStandarI.put("<1f38d>",0x1f38d);
        unicodeTranslationsStandarI.put("<1f49d>",0x1f49d);
        unicodeTranslationsStandarI.put("<1f38e>",0x1f38e);
        unicodeTranslationsStandarI.put("<1f392>",0x1f392);
        unicodeTranslationsStandarI.put("<1f393>",0x1f393);
        unicodeTranslationsStandarI.put("<1f38f>",0x1f38f);
        unicodeTranslationsStandarI.put("<1f386>",0x1f386);
        unicodeTranslationsStandarI.put("<1f387>",0x1f387);
        unicodeTranslationsStandarI.put("<1f390>",0x1f390);
        unicodeTranslationsStandarI.put("<1f391>",0x1f391);
        unicodeTranslationsStandarI.put("<1f383>",0x1f383);
        unicodeTranslationsStandarI.put("<1f47b>",0x1f47b);
        unicodeTranslationsStandarI.put("<1f385>",0x1f385);
        unicodeTranslationsStandarI.put("<1f384>",0x1f384);
        unicodeTranslationsStandarI.put("<1f381>",0x1f381);
        unicodeTranslationsStandarI.put("<1f38b>",0x1f38b);
        unicodeTranslationsStandarI.put("<1f389>",0x1f389);
        unicodeTranslationsStandarI.put("<1f38a>",0x1f38a);
        unicodeTranslationsStandarI.put("<1f388>",0x1f388);
        unicodeTranslationsStandarI.put("<1f38c>",0x1f38c);
        unicodeTranslationsStandarI.put("<1f52e>",0x1f52e);
        unicodeTranslationsStandarI.put("<1f3a5>",0x1f3a5);
        unicodeTranslationsStandarI.put("<1f4f7>",0x1f4f7);
        unicodeTranslationsStandarI.put("<1f4f9>",0x1f4f9);
        unicodeTranslationsStandarI.put("<1f4fc>",0x1f4fc);
        unicodeTranslationsStandarI.put("<1f4bf>",0x1f4bf);
        unicodeTranslationsStandarI.put("<1f4c0>",0x1f4c0);
        unicodeTranslationsStandarI.put("<1f4bd>",0x1f4bd);
        unicodeTranslationsStandarI.put("<1f4be>",0x1f4be);
        unicodeTranslationsStandarI.put("<1f4bb>",0x1f4bb);
        unicodeTranslationsStandarI.put("<1f4f1>",0x1f4f1);
        unicodeTranslationsStandarI.put("<260e>",0x260e);
        unicodeTranslationsStandarI.put("<1f4de>",0x1f4de);
        unicodeTranslationsStandarI.put("<1f4df>",0x1f4df);
        unicodeTranslationsStandarI.put("<1f4e0>",0x1f4e0);
        unicodeTranslationsStandarI.put("<1f4e1>",0x1f4e1);
        unicodeTranslationsStandarI.put("<1f4fa>",0x1f4fa);
        unicodeTranslationsStandarI.put("<1f4fb>",0x1f4fb);
        unicodeTranslationsStandarI.put("<1f50a>",0x1f50a);
        unicodeTranslationsStandarI.put("<1f509>",0x1f509);
        unicodeTranslationsStandarI.put("<1f508>",0x1f508);
        unicodeTranslationsStandarI.put("<1f507>",0x1f507);
        unicodeTranslationsStandarI.put("<1f514>",0x1f514);
        unicodeTranslationsStandarI.put("<1f515>",0x1f515);
        unicodeTranslationsStandarI.put("<1f4e2>",0x1f4e2);
        unicodeTranslationsStandarI.put("<1f4e3>",0x1f4e3);
        unicodeTranslationsStandarI.put("<23f3>",0x23f3);
        unicodeTranslationsStandarI.put("<231b>",0x231b);
        unicodeTranslationsStandarI.put("<23f0>",0x23f0);
        unicodeTranslationsStandarI.put("<231a>",0x231a);
        unicodeTranslationsStandarI.put("<1f513>",0x1f513);
        unicodeTranslationsStandarI.put("<1f512>",0x1f512);
        unicodeTranslationsStandarI.put("<1f50f>",0x1f50f);
        unicodeTranslationsStandarI.put("<1f510>",0x1f510);
        unicodeTranslationsStandarI.put("<1f511>",0x1f511);
        unicodeTranslationsStandarI.put("<1f50e>",0x1f50e);
        unicodeTranslationsStandarI.put("<1f4a1>",0x1f4a1);
        unicodeTranslationsStandarI.put("<1f526>",0x1f526);
        unicodeTranslationsStandarI.put("<1f506>",0x1f506);
        unicodeTranslationsStandarI.put("<1f505>",0x1f505);
        unicodeTranslationsStandarI.put("<1f50c>",0x1f50c);
        unicodeTranslationsStandarI.put("<1f50b>",0x1f50b);
        unicodeTranslationsStandarI.put("<1f50d>",0x1f50d);
        unicodeTranslationsStandarI.put("<1f6c1>",0x1f6c1);
        unicodeTranslationsStandarI.put("<1f6c0>",0x1f6c0);
        unicodeTranslationsStandarI.put("<1f6bf>",0x1f6bf);
        unicodeTranslationsStandarI.put("<1f6bd>",0x1f6bd);
        unicodeTranslationsStandarI.put("<1f527>",0x1f527);
        unicodeTranslationsStandarI.put("<1f529>",0x1f529);
        unicodeTranslationsStandarI.put("<1f528>",0x1f528);
        unicodeTranslationsStandarI.put("<1f6aa>",0x1f6aa);
        unicodeTranslationsStandarI.put("<1f6ac>",0x1f6ac);
        unicodeTranslationsStandarI.put("<1f4a3>",0x1f4a3);
        unicodeTranslationsStandarI.put("<1f52b>",0x1f52b);
        unicodeTranslationsStandarI.put("<1f52a>",0x1f52a);
        unicodeTranslationsStandarI.put("<1f48a>",0x1f48a);
        unicodeTranslationsStandarI.put("<1f489>",0x1f489);
        unicodeTranslationsStandarI.put("<1f4b0>",0x1f4b0);
        unicodeTranslationsStandarI.put("<1f4b4>",0x1f4b4);
        unicodeTranslationsStandarI.put("<1f4b5>",0x1f4b5);
        unicodeTranslationsStandarI.put("<1f4b7>",0x1f4b7);
        unicodeTranslationsStandarI.put("<1f4b6>",0x1f4b6);
        unicodeTranslationsStandarI.put("<1f4b3>",0x1f4b3);
        unicodeTranslationsStandarI.put("<1f4b8>",0x1f4b8);
        unicodeTranslationsStandarI.put("<1f4f2>",0x1f4f2);
        unicodeTranslationsStandarI.put("<1f4e7>",0x1f4e7);
        unicodeTranslationsStandarI.put("<1f4e5>",0x1f4e5);
        unicodeTranslationsStandarI.put("<1f4e4>",0x1f4e4);
        unicodeTranslationsStandarI.put("<2709>",0x2709);
        unicodeTranslationsStandarI.put("<1f4e9>",0x1f4e9);
        unicodeTranslationsStandarI.put("<1f4e8>",0x1f4e8);
        unicodeTranslationsStandarI.put("<1f4ef>",0x1f4ef);
        unicodeTranslationsStandarI.put("<1f4eb>",0x1f4eb);
        unicodeTranslationsStandarI.put("<1f4ea>",0x1f4ea);
        unicodeTranslationsStandarI.put("<1f4ec>",0x1f4ec);
        unicodeTranslationsStandarI.put("<1f4ed>",0x1f4ed);
        unicodeTranslationsStandarI.put("<1f4ee>",0x1f4ee);
        unicodeTranslationsStandarI.put("<1f4e6>",0x1f4e6);
        unicodeTranslationsStandarI.put("<1f4dd>",0x1f4dd);
        unicodeTranslationsStandarI.put("<1f4c4>",0x1f4c4);
        unicodeTranslationsStandarI.put("<1f4c3>",0x1f4c3);
        unicodeTranslationsStandarI.put("<1f4d1>",0x1f4d1);
        unicodeTranslationsStandarI.put("<1f4ca>",0x1f4ca);
        unicodeTranslationsStandarI.put("<1f4c8>",0x1f4c8);
        unicodeTranslationsStandarI.put("<1f4c9>",0x1f4c9);
        unicodeTranslationsStandarI.put("<1f4dc>",0x1f4dc);
        unicodeTranslationsStandarI.put("<1f4cb>",0x1f4cb);
        unicodeTranslationsStandarI.put("<1f4c5>",0x1f4c5);
        unicodeTranslationsStandarI.put("<1f4c6>",0x1f4c6);
        unicodeTranslationsStandarI.put("<1f4c7>",0x1f4c7);
        unicodeTranslationsStandarI.put("<1f4c1>",0x1f4c1);
        unicodeTranslationsStandarI.put("<1f4c2>",0x1f4c2);
        unicodeTranslationsStandarI.put("<2702>",0x2702);
        unicodeTranslationsStandarI.put("<1f4cc>",0x1f4cc);
        unicodeTranslationsStandarI.put("<1f4ce>",0x1f4ce);
        unicodeTranslationsStandarI.put("<2712>",0x2712);
        unicodeTranslationsStandarI.put("<270f>",0x270f);

        // From here through "<1f37c>" the value is an R.drawable.emoji_ resource id rather than
        // the code point, even though the key has the same form as its neighbours. Code reading
        // this map has to know which keys carry resource ids. In emojisEvents the same keys still
        // map to Utils.encodeCodepoint of their code point.
        unicodeTranslationsStandarI.put("<1f4cf>",R.drawable.emoji_1f4cf);
        unicodeTranslationsStandarI.put("<1f4d0>",R.drawable.emoji_1f4d0);
        unicodeTranslationsStandarI.put("<1f4d5>",R.drawable.emoji_1f4d5);
        unicodeTranslationsStandarI.put("<1f4d7>",R.drawable.emoji_1f4d7);
        unicodeTranslationsStandarI.put("<1f4d8>",R.drawable.emoji_1f4d8);
        unicodeTranslationsStandarI.put("<1f4d9>",R.drawable.emoji_1f4d9);
        unicodeTranslationsStandarI.put("<1f4d3>",R.drawable.emoji_1f4d3);
        unicodeTranslationsStandarI.put("<1f4d4>",R.drawable.emoji_1f4d4);
        unicodeTranslationsStandarI.put("<1f4d2>",R.drawable.emoji_1f4d2);
        unicodeTranslationsStandarI.put("<1f4da>",R.drawable.emoji_1f4da);
        unicodeTranslationsStandarI.put("<1f4d6>",R.drawable.emoji_1f4d6);
        unicodeTranslationsStandarI.put("<1f516>",R.drawable.emoji_1f516);
        unicodeTranslationsStandarI.put("<1f4db>",R.drawable.emoji_1f4db);
        unicodeTranslationsStandarI.put("<1f52c>",R.drawable.emoji_1f52c);
        unicodeTranslationsStandarI.put("<1f52d>",R.drawable.emoji_1f52d);
        unicodeTranslationsStandarI.put("<1f4f0>",R.drawable.emoji_1f4f0);
        unicodeTranslationsStandarI.put("<1f3a8>",R.drawable.emoji_1f3a8);
        unicodeTranslationsStandarI.put("<1f3ac>",R.drawable.emoji_1f3ac);
        unicodeTranslationsStandarI.put("<1f3a4>",R.drawable.emoji_1f3a4);
        unicodeTranslationsStandarI.put("<1f3a7>",R.drawable.emoji_1f3a7);
        unicodeTranslationsStandarI.put("<1f3bc>",R.drawable.emoji_1f3bc);
        unicodeTranslationsStandarI.put("<1f3b5>",R.drawable.emoji_1f3b5);
        unicodeTranslationsStandarI.put("<1f3b6>",R.drawable.emoji_1f3b6);
        unicodeTranslationsStandarI.put("<1f3b9>",R.drawable.emoji_1f3b9);
        unicodeTranslationsStandarI.put("<1f3bb>",R.drawable.emoji_1f3bb);
        unicodeTranslationsStandarI.put("<1f3ba>",R.drawable.emoji_1f3ba);
        unicodeTranslationsStandarI.put("<1f3b7>",R.drawable.emoji_1f3b7);
        unicodeTranslationsStandarI.put("<1f3b8>",R.drawable.emoji_1f3b8);
        unicodeTranslationsStandarI.put("<1f47e>",R.drawable.emoji_1f47e);
        unicodeTranslationsStandarI.put("<1f3ae>",R.drawable.emoji_1f3ae);
        unicodeTranslationsStandarI.put("<1f0cf>",R.drawable.emoji_1f0cf);
        unicodeTranslationsStandarI.put("<1f3b4>",R.drawable.emoji_1f3b4);
        unicodeTranslationsStandarI.put("<1f004>",R.drawable.emoji_1f004);
        unicodeTranslationsStandarI.put("<1f3b2>",R.drawable.emoji_1f3b2);
        unicodeTranslationsStandarI.put("<1f3af>",R.drawable.emoji_1f3af);
        unicodeTranslationsStandarI.put("<1f3c8>",R.drawable.emoji_1f3c8);
        unicodeTranslationsStandarI.put("<1f3c0>",R.drawable.emoji_1f3c0);
        unicodeTranslationsStandarI.put("<26bd>",R.drawable.emoji_26bd);
        unicodeTranslationsStandarI.put("<26be>",R.drawable.emoji_26be);
        unicodeTranslationsStandarI.put("<1f3be>",R.drawable.emoji_1f3be);
        unicodeTranslationsStandarI.put("<1f3b1>",R.drawable.emoji_1f3b1);
        unicodeTranslationsStandarI.put("<1f3c9>",R.drawable.emoji_1f3c9);
        unicodeTranslationsStandarI.put("<1f3b3>",R.drawable.emoji_1f3b3);
        unicodeTranslationsStandarI.put("<26f3>",R.drawable.emoji_26f3);
        unicodeTranslationsStandarI.put("<1f6b5>",R.drawable.emoji_1f6b5);
        unicodeTranslationsStandarI.put("<1f6b4>",R.drawable.emoji_1f6b4);
        unicodeTranslationsStandarI.put("<1f3c1>",R.drawable.emoji_1f3c1);
        unicodeTranslationsStandarI.put("<1f3c7>",R.drawable.emoji_1f3c7);
        unicodeTranslationsStandarI.put("<1f3c6>",R.drawable.emoji_1f3c6);
        unicodeTranslationsStandarI.put("<1f3bf>",R.drawable.emoji_1f3bf);
        unicodeTranslationsStandarI.put("<1f3c2>",R.drawable.emoji_1f3c2);
        unicodeTranslationsStandarI.put("<1f3ca>",R.drawable.emoji_1f3ca);
        unicodeTranslationsStandarI.put("<1f3c4>",R.drawable.emoji_1f3c4);
        unicodeTranslationsStandarI.put("<1f3a3>",R.drawable.emoji_1f3a3);
        unicodeTranslationsStandarI.put("<2615>",R.drawable.emoji_2615);
        unicodeTranslationsStandarI.put("<1f375>",R.drawable.emoji_1f375);
        unicodeTranslationsStandarI.put("<1f376>",R.drawable.emoji_1f376);
        unicodeTranslationsStandarI.put("<1f37c>",R.drawable.emoji_1f37c);

        // Code-point values resume here with "<1f37a>" and continue to the end of the standard
        // section.
        unicodeTranslationsStandarI.put("<1f37a>",0x1f37a);
        unicodeTranslationsStandarI.put("<1f37b>",0x1f37b);
        unicodeTranslationsStandarI.put("<1f378>",0x1f378);
        unicodeTranslationsStandarI.put("<1f379>",0x1f379);
        unicodeTranslationsStandarI.put("<1f377>",0x1f377);
        unicodeTranslationsStandarI.put("<1f374>",0x1f374);
        unicodeTranslationsStandarI.put("<1f355>",0x1f355);
        unicodeTranslationsStandarI.put("<1f354>",0x1f354);
        unicodeTranslationsStandarI.put("<1f35f>",0x1f35f);
        unicodeTranslationsStandarI.put("<1f357>",0x1f357);
        unicodeTranslationsStandarI.put("<1f356>",0x1f356);
        unicodeTranslationsStandarI.put("<1f35d>",0x1f35d);
        unicodeTranslationsStandarI.put("<1f35b>",0x1f35b);
        unicodeTranslationsStandarI.put("<1f364>",0x1f364);
        unicodeTranslationsStandarI.put("<1f371>",0x1f371);
        unicodeTranslationsStandarI.put("<1f363>",0x1f363);
        unicodeTranslationsStandarI.put("<1f365>",0x1f365);
        unicodeTranslationsStandarI.put("<1f359>",0x1f359);
        unicodeTranslationsStandarI.put("<1f358>",0x1f358);
        unicodeTranslationsStandarI.put("<1f35a>",0x1f35a);
        unicodeTranslationsStandarI.put("<1f35c>",0x1f35c);
        unicodeTranslationsStandarI.put("<1f372>",0x1f372);
        unicodeTranslationsStandarI.put("<1f362>",0x1f362);
        unicodeTranslationsStandarI.put("<1f361>",0x1f361);
        unicodeTranslationsStandarI.put("<1f373>",0x1f373);
        unicodeTranslationsStandarI.put("<1f35e>",0x1f35e);
        unicodeTranslationsStandarI.put("<1f369>",0x1f369);
        unicodeTranslationsStandarI.put("<1f36e>",0x1f36e);
        unicodeTranslationsStandarI.put("<1f366>",0x1f366);
        unicodeTranslationsStandarI.put("<1f368>",0x1f368);
        unicodeTranslationsStandarI.put("<1f367>",0x1f367);
        unicodeTranslationsStandarI.put("<1f382>",0x1f382);
        unicodeTranslationsStandarI.put("<1f370>",0x1f370);
        unicodeTranslationsStandarI.put("<1f36a>",0x1f36a);
        unicodeTranslationsStandarI.put("<1f36b>",0x1f36b);
        unicodeTranslationsStandarI.put("<1f36c>",0x1f36c);
        unicodeTranslationsStandarI.put("<1f36d>",0x1f36d);
        unicodeTranslationsStandarI.put("<1f36f>",0x1f36f);
        unicodeTranslationsStandarI.put("<1f34e>",0x1f34e);
        unicodeTranslationsStandarI.put("<1f34f>",0x1f34f);
        unicodeTranslationsStandarI.put("<1f34a>",0x1f34a);
        unicodeTranslationsStandarI.put("<1f34b>",0x1f34b);
        unicodeTranslationsStandarI.put("<1f352>",0x1f352);
        unicodeTranslationsStandarI.put("<1f347>",0x1f347);
        unicodeTranslationsStandarI.put("<1f349>",0x1f349);
        unicodeTranslationsStandarI.put("<1f353>",0x1f353);
        unicodeTranslationsStandarI.put("<1f351>",0x1f351);
        unicodeTranslationsStandarI.put("<1f348>",0x1f348);
        unicodeTranslationsStandarI.put("<1f34c>",0x1f34c);
        unicodeTranslationsStandarI.put("<1f350>",0x1f350);
        unicodeTranslationsStandarI.put("<1f34d>",0x1f34d);
        unicodeTranslationsStandarI.put("<1f360>",0x1f360);
        unicodeTranslationsStandarI.put("<1f346>",0x1f346);
        unicodeTranslationsStandarI.put("<1f345>",0x1f345);
        unicodeTranslationsStandarI.put("<1f33d>",0x1f33d);
        unicodeTranslationsStandarI.put("<1f3e0>",0x1f3e0);
        unicodeTranslationsStandarI.put("<1f3e1>",0x1f3e1);
        unicodeTranslationsStandarI.put("<1f3eb>",0x1f3eb);
        unicodeTranslationsStandarI.put("<1f3e2>",0x1f3e2);
        unicodeTranslationsStandarI.put("<1f3e3>",0x1f3e3);
        unicodeTranslationsStandarI.put("<1f3e5>",0x1f3e5);
        unicodeTranslationsStandarI.put("<1f3e6>",0x1f3e6);
        unicodeTranslationsStandarI.put("<1f3ea>",0x1f3ea);
        unicodeTranslationsStandarI.put("<1f3e9>",0x1f3e9);
        unicodeTranslationsStandarI.put("<1f3e8>",0x1f3e8);
        unicodeTranslationsStandarI.put("<1f492>",0x1f492);
        unicodeTranslationsStandarI.put("<26ea>",0x26ea);
        unicodeTranslationsStandarI.put("<1f3ec>",0x1f3ec);
        unicodeTranslationsStandarI.put("<1f3e4>",0x1f3e4);
        unicodeTranslationsStandarI.put("<1f307>",0x1f307);
        unicodeTranslationsStandarI.put("<1f306>",0x1f306);
        unicodeTranslationsStandarI.put("<1f3ef>",0x1f3ef);
        unicodeTranslationsStandarI.put("<1f3f0>",0x1f3f0);
        unicodeTranslationsStandarI.put("<26fa>",0x26fa);
        unicodeTranslationsStandarI.put("<1f3ed>",0x1f3ed);
        unicodeTranslationsStandarI.put("<1f5fc>",0x1f5fc);
        unicodeTranslationsStandarI.put("<1f5fe>",0x1f5fe);
        unicodeTranslationsStandarI.put("<1f5fb>",0x1f5fb);
        unicodeTranslationsStandarI.put("<1f304>",0x1f304);
        unicodeTranslationsStandarI.put("<1f305>",0x1f305);
        unicodeTranslationsStandarI.put("<1f303>",0x1f303);
        unicodeTranslationsStandarI.put("<1f5fd>",0x1f5fd);
        unicodeTranslationsStandarI.put("<1f309>",0x1f309);
        unicodeTranslationsStandarI.put("<1f3a0>",0x1f3a0);
        unicodeTranslationsStandarI.put("<1f3a1>",0x1f3a1);
        unicodeTranslationsStandarI.put("<26f2>",0x26f2);
        unicodeTranslationsStandarI.put("<1f3a2>",0x1f3a2);
        unicodeTranslationsStandarI.put("<1f6a2>",0x1f6a2);
        unicodeTranslationsStandarI.put("<26f5>",0x26f5);
        unicodeTranslationsStandarI.put("<1f6a4>",0x1f6a4);
        unicodeTranslationsStandarI.put("<1f6a3>",0x1f6a3);
        unicodeTranslationsStandarI.put("<2693>",0x2693);
        unicodeTranslationsStandarI.put("<1f680>",0x1f680);
        unicodeTranslationsStandarI.put("<2708>",0x2708);
        unicodeTranslationsStandarI.put("<1f4ba>",0x1f4ba);
        unicodeTranslationsStandarI.put("<1f681>",0x1f681);
        unicodeTranslationsStandarI.put("<1f682>",0x1f682);
        unicodeTranslationsStandarI.put("<1f68a>",0x1f68a);
        unicodeTranslationsStandarI.put("<1f689>",0x1f689);
        unicodeTranslationsStandarI.put("<1f69e>",0x1f69e);
        unicodeTranslationsStandarI.put("<1f686>",0x1f686);
        unicodeTranslationsStandarI.put("<1f684>",0x1f684);
        unicodeTranslationsStandarI.put("<1f685>",0x1f685);
        unicodeTranslationsStandarI.put("<1f688>",0x1f688);
        unicodeTranslationsStandarI.put("<1f687>",0x1f687);
        unicodeTranslationsStandarI.put("<1f69d>",0x1f69d);
        unicodeTranslationsStandarI.put("<1f68b>",0x1f68b);
        unicodeTranslationsStandarI.put("<1f683>",0x1f683);
        unicodeTranslationsStandarI.put("<1f68e>",0x1f68e);
        unicodeTranslationsStandarI.put("<1f68c>",0x1f68c);
        unicodeTranslationsStandarI.put("<1f68d>",0x1f68d);
        unicodeTranslationsStandarI.put("<1f699>",0x1f699);
        unicodeTranslationsStandarI.put("<1f698>",0x1f698);
        unicodeTranslationsStandarI.put("<1f697>",0x1f697);
        unicodeTranslationsStandarI.put("<1f695>",0x1f695);
        unicodeTranslationsStandarI.put("<1f696>",0x1f696);
        unicodeTranslationsStandarI.put("<1f69b>",0x1f69b);
        unicodeTranslationsStandarI.put("<1f69a>",0x1f69a);
        unicodeTranslationsStandarI.put("<1f6a8>",0x1f6a8);
        unicodeTranslationsStandarI.put("<1f693>",0x1f693);
        unicodeTranslationsStandarI.put("<1f694>",0x1f694);
        unicodeTranslationsStandarI.put("<1f692>",0x1f692);
        unicodeTranslationsStandarI.put("<1f691>",0x1f691);
        unicodeTranslationsStandarI.put("<1f690>",0x1f690);
        unicodeTranslationsStandarI.put("<1f6b2>",0x1f6b2);
        unicodeTranslationsStandarI.put("<1f6a1>",0x1f6a1);
        unicodeTranslationsStandarI.put("<1f69f>",0x1f69f);
        unicodeTranslationsStandarI.put("<1f6a0>",0x1f6a0);
        unicodeTranslationsStandarI.put("<1f69c>",0x1f69c);
        unicodeTranslationsStandarI.put("<1f488>",0x1f488);
        unicodeTranslationsStandarI.put("<1f68f>",0x1f68f);
        unicodeTranslationsStandarI.put("<1f3ab>",0x1f3ab);
        unicodeTranslationsStandarI.put("<1f6a6>",0x1f6a6);
        unicodeTranslationsStandarI.put("<1f6a5>",0x1f6a5);
        unicodeTranslationsStandarI.put("<26a0>",0x26a0);
        unicodeTranslationsStandarI.put("<1f6a7>",0x1f6a7);
        unicodeTranslationsStandarI.put("<1f530>",0x1f530);
        unicodeTranslationsStandarI.put("<26fd>",0x26fd);
        unicodeTranslationsStandarI.put("<1f3ee>",0x1f3ee);
        unicodeTranslationsStandarI.put("<1f3b0>",0x1f3b0);
        unicodeTranslationsStandarI.put("<2668>",0x2668);
        unicodeTranslationsStandarI.put("<1f5ff>",0x1f5ff);
        unicodeTranslationsStandarI.put("<1f3aa>",0x1f3aa);
        unicodeTranslationsStandarI.put("<1f3ad>",0x1f3ad);
        unicodeTranslationsStandarI.put("<1f4cd>",0x1f4cd);
        unicodeTranslationsStandarI.put("<1f6a9>",0x1f6a9);
        unicodeTranslationsStandarI.put("<1f51f>",0x1f51f);
        unicodeTranslationsStandarI.put("<1f522>",0x1f522);
        unicodeTranslationsStandarI.put("<1f523>",0x1f523);
        unicodeTranslationsStandarI.put("<2b06>",0x2b06);
        unicodeTranslationsStandarI.put("<2b07>",0x2b07);
        unicodeTranslationsStandarI.put("<2b05>",0x2b05);
        unicodeTranslationsStandarI.put("<27a1>",0x27a1);
        unicodeTranslationsStandarI.put("<1f520>",0x1f520);
        unicodeTranslationsStandarI.put("<1f521>",0x1f521);
        unicodeTranslationsStandarI.put("<1f524>",0x1f524);
        unicodeTranslationsStandarI.put("<2197>",0x2197);
        unicodeTranslationsStandarI.put("<2196>",0x2196);
        unicodeTranslationsStandarI.put("<2198>",0x2198);
        unicodeTranslationsStandarI.put("<2199>",0x2199);
        unicodeTranslationsStandarI.put("<2194>",0x2194);
        unicodeTranslationsStandarI.put("<2195>",0x2195);
        unicodeTranslationsStandarI.put("<1f504>",0x1f504);
        unicodeTranslationsStandarI.put("<25c0>",0x25c0);
        unicodeTranslationsStandarI.put("<25b6>",0x25b6);
        unicodeTranslationsStandarI.put("<1f53c>",0x1f53c);
        unicodeTranslationsStandarI.put("<1f53d>",0x1f53d);
        unicodeTranslationsStandarI.put("<21a9>",0x21a9);
        unicodeTranslationsStandarI.put("<21aa>",0x21aa);
        unicodeTranslationsStandarI.put("<2139>",0x2139);
        unicodeTranslationsStandarI.put("<23ea>",0x23ea);
        unicodeTranslationsStandarI.put("<23e9>",0x23e9);
        unicodeTranslationsStandarI.put("<23eb>",0x23eb);
        unicodeTranslationsStandarI.put("<23ec>",0x23ec);
        unicodeTranslationsStandarI.put("<2935>",0x2935);
        unicodeTranslationsStandarI.put("<2934>",0x2934);
        unicodeTranslationsStandarI.put("<1f197>",0x1f197);
        unicodeTranslationsStandarI.put("<1f500>",0x1f500);
        unicodeTranslationsStandarI.put("<1f501>",0x1f501);
        unicodeTranslationsStandarI.put("<1f502>",0x1f502);
        unicodeTranslationsStandarI.put("<1f195>",0x1f195);
        unicodeTranslationsStandarI.put("<1f199>",0x1f199);
        unicodeTranslationsStandarI.put("<1f192>",0x1f192);
        unicodeTranslationsStandarI.put("<1f193>",0x1f193);
        unicodeTranslationsStandarI.put("<1f196>",0x1f196);
        unicodeTranslationsStandarI.put("<1f4f6>",0x1f4f6);
        unicodeTranslationsStandarI.put("<1f3a6>",0x1f3a6);
        unicodeTranslationsStandarI.put("<1f201>",0x1f201);
        unicodeTranslationsStandarI.put("<1f22f>",0x1f22f);
        unicodeTranslationsStandarI.put("<1f233>",0x1f233);
        unicodeTranslationsStandarI.put("<1f235>",0x1f235);
        unicodeTranslationsStandarI.put("<1f234>",0x1f234);
        unicodeTranslationsStandarI.put("<1f232>",0x1f232);
        unicodeTranslationsStandarI.put("<1f250>",0x1f250);
        unicodeTranslationsStandarI.put("<1f239>",0x1f239);
        unicodeTranslationsStandarI.put("<1f23a>",0x1f23a);
        unicodeTranslationsStandarI.put("<1f236>",0x1f236);
        unicodeTranslationsStandarI.put("<1f21a>",0x1f21a);
        unicodeTranslationsStandarI.put("<1f6bb>",0x1f6bb);
        unicodeTranslationsStandarI.put("<1f6b9>",0x1f6b9);
        unicodeTranslationsStandarI.put("<1f6ba>",0x1f6ba);
        unicodeTranslationsStandarI.put("<1f6bc>",0x1f6bc);
        unicodeTranslationsStandarI.put("<1f6be>",0x1f6be);
        unicodeTranslationsStandarI.put("<1f6b0>",0x1f6b0);
        unicodeTranslationsStandarI.put("<1f6ae>",0x1f6ae);
        unicodeTranslationsStandarI.put("<1f17f>",0x1f17f);
        unicodeTranslationsStandarI.put("<267f>",0x267f);
        unicodeTranslationsStandarI.put("<1f6ad>",0x1f6ad);
        unicodeTranslationsStandarI.put("<1f237>",0x1f237);
        unicodeTranslationsStandarI.put("<1f238>",0x1f238);
        unicodeTranslationsStandarI.put("<1f202>",0x1f202);
        unicodeTranslationsStandarI.put("<24c2>",0x24c2);
        unicodeTranslationsStandarI.put("<1f6c2>",0x1f6c2);
        unicodeTranslationsStandarI.put("<1f6c4>",0x1f6c4);
        unicodeTranslationsStandarI.put("<1f6c5>",0x1f6c5);
        unicodeTranslationsStandarI.put("<1f6c3>",0x1f6c3);
        unicodeTranslationsStandarI.put("<1f251>",0x1f251);
        unicodeTranslationsStandarI.put("<3299>",0x3299);
        unicodeTranslationsStandarI.put("<3297>",0x3297);
        unicodeTranslationsStandarI.put("<1f191>",0x1f191);
        unicodeTranslationsStandarI.put("<1f198>",0x1f198);
        unicodeTranslationsStandarI.put("<1f194>",0x1f194);
        unicodeTranslationsStandarI.put("<1f6ab>",0x1f6ab);
        unicodeTranslationsStandarI.put("<1f51e>",0x1f51e);
        unicodeTranslationsStandarI.put("<1f4f5>",0x1f4f5);
        unicodeTranslationsStandarI.put("<1f6af>",0x1f6af);
        unicodeTranslationsStandarI.put("<1f6b1>",0x1f6b1);
        unicodeTranslationsStandarI.put("<1f6b3>",0x1f6b3);
        unicodeTranslationsStandarI.put("<1f6b7>",0x1f6b7);
        unicodeTranslationsStandarI.put("<1f6b8>",0x1f6b8);
        unicodeTranslationsStandarI.put("<26d4>",0x26d4);
        unicodeTranslationsStandarI.put("<2733>",0x2733);
        unicodeTranslationsStandarI.put("<2747>",0x2747);
        unicodeTranslationsStandarI.put("<274e>",0x274e);
        unicodeTranslationsStandarI.put("<2705>",0x2705);
        unicodeTranslationsStandarI.put("<2734>",0x2734);
        unicodeTranslationsStandarI.put("<1f49f>",0x1f49f);
        unicodeTranslationsStandarI.put("<1f19a>",0x1f19a);
        unicodeTranslationsStandarI.put("<1f4f3>",0x1f4f3);
        unicodeTranslationsStandarI.put("<1f4f4>",0x1f4f4);
        unicodeTranslationsStandarI.put("<1f170>",0x1f170);
        unicodeTranslationsStandarI.put("<1f171>",0x1f171);
        unicodeTranslationsStandarI.put("<1f18e>",0x1f18e);
        unicodeTranslationsStandarI.put("<1f17e>",0x1f17e);
        unicodeTranslationsStandarI.put("<1f4a0>",0x1f4a0);
        unicodeTranslationsStandarI.put("<27bf>",0x27bf);
        unicodeTranslationsStandarI.put("<267b>",0x267b);
        unicodeTranslationsStandarI.put("<2648>",0x2648);
        unicodeTranslationsStandarI.put("<2649>",0x2649);
        unicodeTranslationsStandarI.put("<264a>",0x264a);
        unicodeTranslationsStandarI.put("<264b>",0x264b);
        unicodeTranslationsStandarI.put("<264c>",0x264c);
        unicodeTranslationsStandarI.put("<264d>",0x264d);
        unicodeTranslationsStandarI.put("<264e>",0x264e);
        unicodeTranslationsStandarI.put("<264f>",0x264f);
        unicodeTranslationsStandarI.put("<2650>",0x2650);
        unicodeTranslationsStandarI.put("<2651>",0x2651);
        unicodeTranslationsStandarI.put("<2652>",0x2652);
        unicodeTranslationsStandarI.put("<2653>",0x2653);
        unicodeTranslationsStandarI.put("<26ce>",0x26ce);
        unicodeTranslationsStandarI.put("<1f52f>",0x1f52f);
        unicodeTranslationsStandarI.put("<1f3e7>",0x1f3e7);
        unicodeTranslationsStandarI.put("<1f4b9>",0x1f4b9);
        unicodeTranslationsStandarI.put("<1f4b2>",0x1f4b2);
        unicodeTranslationsStandarI.put("<1f4b1>",0x1f4b1);
        unicodeTranslationsStandarI.put("<00a9>",0x00a9);
        unicodeTranslationsStandarI.put("<00ae>",0x00ae);
        unicodeTranslationsStandarI.put("<2122>",0x2122);
        unicodeTranslationsStandarI.put("<274c>",0x274c);
        unicodeTranslationsStandarI.put("<203c>",0x203c);
        unicodeTranslationsStandarI.put("<2049>",0x2049);
        unicodeTranslationsStandarI.put("<2757>",0x2757);
        unicodeTranslationsStandarI.put("<2753>",0x2753);
        unicodeTranslationsStandarI.put("<2755>",0x2755);
        unicodeTranslationsStandarI.put("<2754>",0x2754);
        unicodeTranslationsStandarI.put("<2b55>",0x2b55);
        unicodeTranslationsStandarI.put("<1f51d>",0x1f51d);
        unicodeTranslationsStandarI.put("<1f51a>",0x1f51a);
        unicodeTranslationsStandarI.put("<1f519>",0x1f519);
        unicodeTranslationsStandarI.put("<1f51b>",0x1f51b);
        unicodeTranslationsStandarI.put("<1f51c>",0x1f51c);
        unicodeTranslationsStandarI.put("<1f503>",0x1f503);
        unicodeTranslationsStandarI.put("<1f55b>",0x1f55b);
        unicodeTranslationsStandarI.put("<1f567>",0x1f567);
        unicodeTranslationsStandarI.put("<1f550>",0x1f550);
        unicodeTranslationsStandarI.put("<1f55c>",0x1f55c);
        unicodeTranslationsStandarI.put("<1f551>",0x1f551);
        unicodeTranslationsStandarI.put("<1f55d>",0x1f55d);
        unicodeTranslationsStandarI.put("<1f552>",0x1f552);
        unicodeTranslationsStandarI.put("<1f55e>",0x1f55e);
        unicodeTranslationsStandarI.put("<1f553>",0x1f553);
        unicodeTranslationsStandarI.put("<1f55f>",0x1f55f);
        unicodeTranslationsStandarI.put("<1f554>",0x1f554);
        unicodeTranslationsStandarI.put("<1f560>",0x1f560);
        unicodeTranslationsStandarI.put("<1f555>",0x1f555);
        unicodeTranslationsStandarI.put("<1f556>",0x1f556);
        unicodeTranslationsStandarI.put("<1f557>",0x1f557);
        unicodeTranslationsStandarI.put("<1f558>",0x1f558);
        unicodeTranslationsStandarI.put("<1f559>",0x1f559);
        unicodeTranslationsStandarI.put("<1f55a>",0x1f55a);
        unicodeTranslationsStandarI.put("<1f561>",0x1f561);
        unicodeTranslationsStandarI.put("<1f562>",0x1f562);
        unicodeTranslationsStandarI.put("<1f563>",0x1f563);
        unicodeTranslationsStandarI.put("<1f564>",0x1f564);
        unicodeTranslationsStandarI.put("<1f565>",0x1f565);
        unicodeTranslationsStandarI.put("<1f566>",0x1f566);
        unicodeTranslationsStandarI.put("<2716>",0x2716);
        unicodeTranslationsStandarI.put("<2795>",0x2795);
        unicodeTranslationsStandarI.put("<2796>",0x2796);
        unicodeTranslationsStandarI.put("<2797>",0x2797);
        unicodeTranslationsStandarI.put("<2660>",0x2660);
        unicodeTranslationsStandarI.put("<2665>",0x2665);
        unicodeTranslationsStandarI.put("<2663>",0x2663);
        unicodeTranslationsStandarI.put("<2666>",0x2666);
        unicodeTranslationsStandarI.put("<1f4ae>",0x1f4ae);
        unicodeTranslationsStandarI.put("<1f4af>",0x1f4af);
        unicodeTranslationsStandarI.put("<2714>",0x2714);
        unicodeTranslationsStandarI.put("<2611>",0x2611);
        unicodeTranslationsStandarI.put("<1f518>",0x1f518);
        unicodeTranslationsStandarI.put("<1f517>",0x1f517);
        unicodeTranslationsStandarI.put("<27b0>",0x27b0);
        unicodeTranslationsStandarI.put("<3030>",0x3030);
        unicodeTranslationsStandarI.put("<303d>",0x303d);
        unicodeTranslationsStandarI.put("<1f531>",0x1f531);
        unicodeTranslationsStandarI.put("<25fc>",0x25fc);
        unicodeTranslationsStandarI.put("<25fb>",0x25fb);
        unicodeTranslationsStandarI.put("<25fe>",0x25fe);
        unicodeTranslationsStandarI.put("<25fd>",0x25fd);
        unicodeTranslationsStandarI.put("<25aa>",0x25aa);
        unicodeTranslationsStandarI.put("<25ab>",0x25ab);
        unicodeTranslationsStandarI.put("<1f53a>",0x1f53a);
        unicodeTranslationsStandarI.put("<1f532>",0x1f532);
        unicodeTranslationsStandarI.put("<1f533>",0x1f533);
        unicodeTranslationsStandarI.put("<26ab>",0x26ab);
        unicodeTranslationsStandarI.put("<26aa>",0x26aa);
        unicodeTranslationsStandarI.put("<1f534>",0x1f534);
        unicodeTranslationsStandarI.put("<1f535>",0x1f535);
        unicodeTranslationsStandarI.put("<1f53b>",0x1f53b);
        unicodeTranslationsStandarI.put("<2b1c>",0x2b1c);
        unicodeTranslationsStandarI.put("<2b1b>",0x2b1b);
        unicodeTranslationsStandarI.put("<1f536>",0x1f536);
        unicodeTranslationsStandarI.put("<1f537>",0x1f537);
        unicodeTranslationsStandarI.put("<1f538>",0x1f538);
        unicodeTranslationsStandarI.put("<1f539>",0x1f539);

        //private use area emojis
        unicodeTranslationsStandarI.put("<e538>",0xe538);//1
        unicodeTranslationsStandarI.put("<e539>",0xe539);//2
        unicodeTranslationsStandarI.put("<e53A>",0xe53a);//3
        unicodeTranslationsStandarI.put("<e53B>",0xe53b);//4
        unicodeTranslationsStandarI.put("<e53C>",0xe53c);//5
        unicodeTranslationsStandarI.put("<e53D>",0xe53d);//6
        unicodeTranslationsStandarI.put("<e53E>",0xe53e);//7
        unicodeTranslationsStandarI.put("<e53F>",0xe53f);//8
        unicodeTranslationsStandarI.put("<e540>",0xe540);//9
        unicodeTranslationsStandarI.put("<e541>",0xe541);//10
        unicodeTranslationsStandarI.put("<e542>",0xe542);//11
        unicodeTranslationsStandarI.put("<e543>",0xe543);//12
        unicodeTranslationsStandarI.put("<e544>",0xe544);//13
        unicodeTranslationsStandarI.put("<e545>",0xe545);//14
        unicodeTranslationsStandarI.put("<e546>",0xe546);//15
        unicodeTranslationsStandarI.put("<e547>",0xe547);//16
        unicodeTranslationsStandarI.put("<e548>",0xe548);//17
        unicodeTranslationsStandarI.put("<e549>",0xe549);//18
        unicodeTranslationsStandarI.put("<e54A>",0xe54a);//19
        unicodeTranslationsStandarI.put("<e54B>",0xe54b);//20
        unicodeTranslationsStandarI.put("<e54C>",0xe54c);//21
        unicodeTranslationsStandarI.put("<e54D>",0xe54d);//22
        unicodeTranslationsStandarI.put("<e54E>",0xe54e);//23
        unicodeTranslationsStandarI.put("<e54F>",0xe54f);//24
        unicodeTranslationsStandarI.put("<e550>",0xe550);//25
        unicodeTranslationsStandarI.put("<e551>",0xe551);//26
        unicodeTranslationsStandarI.put("<e552>",0xe552);//27
        unicodeTranslationsStandarI.put("<e553>",0xe553);//28
        unicodeTranslationsStandarI.put("<e554>",0xe554);//29
        unicodeTranslationsStandarI.put("<e555>",0xe555);//30
        unicodeTranslationsStandarI.put("<e556>",0xe556);//31
        unicodeTranslationsStandarI.put("<e557>",0xe557);//32
        unicodeTranslationsStandarI.put("<e558>",0xe558);//33
        unicodeTranslationsStandarI.put("<e559>",0xe559);//34
        unicodeTranslationsStandarI.put("<e55A>",0xe55a);//35
        unicodeTranslationsStandarI.put("<e55B>",0xe55b);//36
        unicodeTranslationsStandarI.put("<e55C>",0xe55c);//37
        unicodeTranslationsStandarI.put("<e55D>",0xe55d);//38
        unicodeTranslationsStandarI.put("<e55E>",0xe55e);//39
        unicodeTranslationsStandarI.put("<e55F>",0xe55f);//40
        unicodeTranslationsStandarI.put("<e560>",0xe560);//41
        unicodeTranslationsStandarI.put("<e561>",0xe561);//42
        unicodeTranslationsStandarI.put("<e562>",0xe562);//43
        unicodeTranslationsStandarI.put("<e563>",0xe563);//44
        unicodeTranslationsStandarI.put("<e564>",0xe564);//45
        unicodeTranslationsStandarI.put("<e565>",0xe565);//46
        unicodeTranslationsStandarI.put("<e566>",0xe566);//47
        unicodeTranslationsStandarI.put("<e567>",0xe567);//48
        unicodeTranslationsStandarI.put("<e568>",0xe568);//49
        unicodeTranslationsStandarI.put("<e569>",0xe569);//50
        unicodeTranslationsStandarI.put("<e56A>",0xe56a);//51
        unicodeTranslationsStandarI.put("<e56B>",0xe56b);//52
        unicodeTranslationsStandarI.put("<e56C>",0xe56c);//53
        unicodeTranslationsStandarI.put("<e56D>",0xe56d);//54
        unicodeTranslationsStandarI.put("<e56E>",0xe56e);//55
        unicodeTranslationsStandarI.put("<e56F>",0xe56f);//56
        unicodeTranslationsStandarI.put("<e570>",0xe570);//57
        unicodeTranslationsStandarI.put("<e571>",0xe571);//58
        unicodeTranslationsStandarI.put("<e572>",0xe572);//59
        unicodeTranslationsStandarI.put("<e573>",0xe573);//60
        unicodeTranslationsStandarI.put("<e574>",0xe574);//61
        unicodeTranslationsStandarI.put("<e575>",0xe575);//62
        unicodeTranslationsStandarI.put("<e576>",0xe576);//63
        unicodeTranslationsStandarI.put("<e577>",0xe577);//64
        unicodeTranslationsStandarI.put("<e578>",0xe578);//65
        unicodeTranslationsStandarI.put("<e579>",0xe579);//66
        unicodeTranslationsStandarI.put("<e57A>",0xe57a);//67
        unicodeTranslationsStandarI.put("<e57B>",0xe57b);//68
        unicodeTranslationsStandarI.put("<e57C>",0xe57c);//69
        unicodeTranslationsStandarI.put("<e57D>",0xe57d);//70
        // The count runs on from 70 to 71 while the key jumps from "<e57D>" to "<e57F>", so 0xe57e
        // has no key; "<e625>" to "<e627>" skips 0xe626 the same way. The numbers therefore count
        // entries, not offsets: the section spans 0xe538 to 0xe637, which is 256 code points, and
        // holds 254 keys.
        unicodeTranslationsStandarI.put("<e57F>",0xe57f);//71
        unicodeTranslationsStandarI.put("<e580>",0xe580);//72
        unicodeTranslationsStandarI.put("<e581>",0xe581);//73
        unicodeTranslationsStandarI.put("<e582>",0xe582);//74
        unicodeTranslationsStandarI.put("<e583>",0xe583);//75
        unicodeTranslationsStandarI.put("<e584>",0xe584);//76
        unicodeTranslationsStandarI.put("<e585>",0xe585);//77
        unicodeTranslationsStandarI.put("<e586>",0xe586);//78
        unicodeTranslationsStandarI.put("<e587>",0xe587);//79
        unicodeTranslationsStandarI.put("<e588>",0xe588);//80
        unicodeTranslationsStandarI.put("<e589>",0xe589);//81
        unicodeTranslationsStandarI.put("<e58A>",0xe58a);//82
        unicodeTranslationsStandarI.put("<e58B>",0xe58b);//83
        unicodeTranslationsStandarI.put("<e58C>",0xe58c);//84
        unicodeTranslationsStandarI.put("<e58D>",0xe58d);//85
        unicodeTranslationsStandarI.put("<e58E>",0xe58e);//86
        unicodeTranslationsStandarI.put("<e58F>",0xe58f);//87
        unicodeTranslationsStandarI.put("<e590>",0xe590);//88
        unicodeTranslationsStandarI.put("<e591>",0xe591);//89
        unicodeTranslationsStandarI.put("<e592>",0xe592);//90
        unicodeTranslationsStandarI.put("<e593>",0xe593);//91
        unicodeTranslationsStandarI.put("<e594>",0xe594);//92
        unicodeTranslationsStandarI.put("<e595>",0xe595);//93
        unicodeTranslationsStandarI.put("<e596>",0xe596);//94
        unicodeTranslationsStandarI.put("<e597>",0xe597);//95
        unicodeTranslationsStandarI.put("<e598>",0xe598);//96
        unicodeTranslationsStandarI.put("<e599>",0xe599);//97
        unicodeTranslationsStandarI.put("<e59A>",0xe59a);//98
        unicodeTranslationsStandarI.put("<e59B>",0xe59b);//99
        unicodeTranslationsStandarI.put("<e59C>",0xe59c);//100
        unicodeTranslationsStandarI.put("<e59D>",0xe59d);//101
        unicodeTranslationsStandarI.put("<e59E>",0xe59e);//102
        unicodeTranslationsStandarI.put("<e59F>",0xe59f);//103
        unicodeTranslationsStandarI.put("<e5A0>",0xe5a0);//104
        unicodeTranslationsStandarI.put("<e5A1>",0xe5a1);//105
        unicodeTranslationsStandarI.put("<e5A2>",0xe5a2);//106
        unicodeTranslationsStandarI.put("<e5A3>",0xe5a3);//107
        unicodeTranslationsStandarI.put("<e5A4>",0xe5a4);//108
        unicodeTranslationsStandarI.put("<e5A5>",0xe5a5);//109
        unicodeTranslationsStandarI.put("<e5A6>",0xe5a6);//110
        unicodeTranslationsStandarI.put("<e5A7>",0xe5a7);//111
        unicodeTranslationsStandarI.put("<e5A8>",0xe5a8);//112
        unicodeTranslationsStandarI.put("<e5A9>",0xe5a9);//113
        unicodeTranslationsStandarI.put("<e5AA>",0xe5aa);//114
        unicodeTranslationsStandarI.put("<e5AB>",0xe5ab);//115
        unicodeTranslationsStandarI.put("<e5AC>",0xe5ac);//116
        unicodeTranslationsStandarI.put("<e5AD>",0xe5ad);//117
        unicodeTranslationsStandarI.put("<e5AE>",0xe5ae);//118
        unicodeTranslationsStandarI.put("<e5AF>",0xe5af);//119
        unicodeTranslationsStandarI.put("<e5B0>",0xe5b0);//120
        unicodeTranslationsStandarI.put("<e5B1>",0xe5b1);//121
        unicodeTranslationsStandarI.put("<e5B2>",0xe5b2);//122
        unicodeTranslationsStandarI.put("<e5B3>",0xe5b3);//123
        unicodeTranslationsStandarI.put("<e5B4>",0xe5b4);//124
        unicodeTranslationsStandarI.put("<e5B5>",0xe5b5);//125
        unicodeTranslationsStandarI.put("<e5B6>",0xe5b6);//126
        unicodeTranslationsStandarI.put("<e5B7>",0xe5b7);//127
        unicodeTranslationsStandarI.put("<e5B8>",0xe5b8);//128
        unicodeTranslationsStandarI.put("<e5B9>",0xe5b9);//129
        unicodeTranslationsStandarI.put("<e5BA>",0xe5ba);//130
        unicodeTranslationsStandarI.put("<e5BB>",0xe5bb);//131
        unicodeTranslationsStandarI.put("<e5BC>",0xe5bc);//132
        unicodeTranslationsStandarI.put("<e5BD>",0xe5bd);//133
        unicodeTranslationsStandarI.put("<e5BE>",0xe5be);//134
        unicodeTranslationsStandarI.put("<e5BF>",0xe5bf);//135
        unicodeTranslationsStandarI.put("<e5C0>",0xe5c0);//136
        unicodeTranslationsStandarI.put("<e5C1>",0xe5c1);//137
        unicodeTranslationsStandarI.put("<e5C2>",0xe5c2);//138
        unicodeTranslationsStandarI.put("<e5C3>",0xe5c3);//139
        unicodeTranslationsStandarI.put("<e5C4>",0xe5c4);//140
        unicodeTranslationsStandarI.put("<e5C5>",0xe5c5);//141
        unicodeTranslationsStandarI.put("<e5C6>",0xe5c6);//142
        unicodeTranslationsStandarI.put("<e5C7>",0xe5c7);//143
        unicodeTranslationsStandarI.put("<e5C8>",0xe5c8);//144
        unicodeTranslationsStandarI.put("<e5C9>",0xe5c9);//145
        unicodeTranslationsStandarI.put("<e5CA>",0xe5ca);//146
        unicodeTranslationsStandarI.put("<e5CB>",0xe5cb);//147
        unicodeTranslationsStandarI.put("<e5CC>",0xe5cc);//148
        unicodeTranslationsStandarI.put("<e5CD>",0xe5cd);//149
        unicodeTranslationsStandarI.put("<e5CE>",0xe5ce);//150
        unicodeTranslationsStandarI.put("<e5CF>",0xe5cf);//151
        unicodeTranslationsStandarI.put("<e5D0>",0xe5d0);//152
        unicodeTranslationsStandarI.put("<e5D1>",0xe5d1);//153
        unicodeTranslationsStandarI.put("<e5D2>",0xe5d2);//154
        unicodeTranslationsStandarI.put("<e5D3>",0xe5d3);//155
        unicodeTranslationsStandarI.put("<e5D4>",0xe5d4);//156
        unicodeTranslationsStandarI.put("<e5D5>",0xe5d5);//157
        unicodeTranslationsStandarI.put("<e5D6>",0xe5d6);//158
        unicodeTranslationsStandarI.put("<e5D7>",0xe5d7);//159
        unicodeTranslationsStandarI.put("<e5D8>",0xe5d8);//160
        unicodeTranslationsStandarI.put("<e5D9>",0xe5d9);//161
        unicodeTranslationsStandarI.put("<e5DA>",0xe5da);//162
        unicodeTranslationsStandarI.put("<e5DB>",0xe5db);//163
        unicodeTranslationsStandarI.put("<e5DC>",0xe5dc);//164
        unicodeTranslationsStandarI.put("<e5DD>",0xe5dd);//165
        unicodeTranslationsStandarI.put("<e5DE>",0xe5de);//166
        unicodeTranslationsStandarI.put("<e5DF>",0xe5df);//167
        unicodeTranslationsStandarI.put("<e5E0>",0xe5e0);//168
        unicodeTranslationsStandarI.put("<e5E1>",0xe5e1);//169
        unicodeTranslationsStandarI.put("<e5E2>",0xe5e2);//170
        unicodeTranslationsStandarI.put("<e5E3>",0xe5e3);//171
        unicodeTranslationsStandarI.put("<e5E4>",0xe5e4);//172
        // These two keys are spelled with lowercase letters, unlike their neighbours, and text
        // must use exactly this spelling to be found by get or matched by detectionPattern.
        unicodeTranslationsStandarI.put("<e5e5>",0xe5e5);//173
        unicodeTranslationsStandarI.put("<e5e6>",0xe5e6);//174
        unicodeTranslationsStandarI.put("<e5E7>",0xe5e7);//175
        unicodeTranslationsStandarI.put("<e5E8>",0xe5e8);//176
        unicodeTranslationsStandarI.put("<e5E9>",0xe5e9);//177
        unicodeTranslationsStandarI.put("<e5EA>",0xe5ea);//178
        unicodeTranslationsStandarI.put("<e5EB>",0xe5eb);//179
        unicodeTranslationsStandarI.put("<e5EC>",0xe5ec);//180
        unicodeTranslationsStandarI.put("<e5ED>",0xe5ed);//181
        unicodeTranslationsStandarI.put("<e5EE>",0xe5ee);//182
        unicodeTranslationsStandarI.put("<e5EF>",0xe5ef);//183
        unicodeTranslationsStandarI.put("<e5F0>",0xe5f0);//184
        unicodeTranslationsStandarI.put("<e5F1>",0xe5f1);//185
        unicodeTranslationsStandarI.put("<e5F2>",0xe5f2);//186
        unicodeTranslationsStandarI.put("<e5F3>",0xe5f3);//187
        unicodeTranslationsStandarI.put("<e5F4>",0xe5f4);//188
        unicodeTranslationsStandarI.put("<e5F5>",0xe5f5);//189
        unicodeTranslationsStandarI.put("<e5F6>",0xe5f6);//190
        unicodeTranslationsStandarI.put("<e5F7>",0xe5f7);//191
        unicodeTranslationsStandarI.put("<e5F8>",0xe5f8);//192
        unicodeTranslationsStandarI.put("<e5F9>",0xe5f9);//193
        unicodeTranslationsStandarI.put("<e5FA>",0xe5fa);//194
        unicodeTranslationsStandarI.put("<e5FB>",0xe5fb);//195
        unicodeTranslationsStandarI.put("<e5FC>",0xe5fc);//196
        unicodeTranslationsStandarI.put("<e5FD>",0xe5fd);//197
        unicodeTranslationsStandarI.put("<e5FE>",0xe5fe);//198
        unicodeTranslationsStandarI.put("<e5FF>",0xe5ff);//199
        unicodeTranslationsStandarI.put("<e600>",0xe600);//200
        unicodeTranslationsStandarI.put("<e601>",0xe601);//201
        unicodeTranslationsStandarI.put("<e602>",0xe602);//202
        unicodeTranslationsStandarI.put("<e603>",0xe603);//203
        unicodeTranslationsStandarI.put("<e604>",0xe604);//204
        unicodeTranslationsStandarI.put("<e605>",0xe605);//205
        unicodeTranslationsStandarI.put("<e606>",0xe606);//206
        unicodeTranslationsStandarI.put("<e607>",0xe607);//207
        unicodeTranslationsStandarI.put("<e608>",0xe608);//208
        unicodeTranslationsStandarI.put("<e609>",0xe609);//209
        unicodeTranslationsStandarI.put("<e60A>",0xe60a);//210
        unicodeTranslationsStandarI.put("<e60B>",0xe60b);//211
        unicodeTranslationsStandarI.put("<e60C>",0xe60c);//212
        unicodeTranslationsStandarI.put("<e60D>",0xe60d);//213
        unicodeTranslationsStandarI.put("<e60E>",0xe60e);//214
        unicodeTranslationsStandarI.put("<e60F>",0xe60f);//215
        unicodeTranslationsStandarI.put("<e610>",0xe610);//216
        unicodeTranslationsStandarI.put("<e611>",0xe611);//217
        unicodeTranslationsStandarI.put("<e612>",0xe612);//218
        unicodeTranslationsStandarI.put("<e613>",0xe613);//219
        unicodeTranslationsStandarI.put("<e614>",0xe614);//220
        unicodeTranslationsStandarI.put("<e615>",0xe615);//221
        unicodeTranslationsStandarI.put("<e616>",0xe616);//222
        unicodeTranslationsStandarI.put("<e617>",0xe617);//223
        unicodeTranslationsStandarI.put("<e618>",0xe618);//224
        unicodeTranslationsStandarI.put("<e619>",0xe619);//225
        unicodeTranslationsStandarI.put("<e61A>",0xe61a);//226
        unicodeTranslationsStandarI.put("<e61B>",0xe61b);//227
        unicodeTranslationsStandarI.put("<e61C>",0xe61c);//228
        unicodeTranslationsStandarI.put("<e61D>",0xe61d);//229
        unicodeTranslationsStandarI.put("<e61E>",0xe61e);//230
        unicodeTranslationsStandarI.put("<e61F>",0xe61f);//231
        unicodeTranslationsStandarI.put("<e620>",0xe620);//232
        unicodeTranslationsStandarI.put("<e621>",0xe621);//233
        unicodeTranslationsStandarI.put("<e622>",0xe622);//234
        unicodeTranslationsStandarI.put("<e623>",0xe623);//235
        unicodeTranslationsStandarI.put("<e624>",0xe624);//236
        unicodeTranslationsStandarI.put("<e625>",0xe625);//237
        unicodeTranslationsStandarI.put("<e627>",0xe627);//238
        unicodeTranslationsStandarI.put("<e628>",0xe628);//239
        unicodeTranslationsStandarI.put("<e629>",0xe629);//240
        unicodeTranslationsStandarI.put("<e62A>",0xe62a);//241
        unicodeTranslationsStandarI.put("<e62B>",0xe62b);//242
        unicodeTranslationsStandarI.put("<e62C>",0xe62c);//243
        unicodeTranslationsStandarI.put("<e62D>",0xe62d);//244
        unicodeTranslationsStandarI.put("<e62E>",0xe62e);//245
        unicodeTranslationsStandarI.put("<e62F>",0xe62f);//246
        unicodeTranslationsStandarI.put("<e630>",0xe630);//247
        unicodeTranslationsStandarI.put("<e631>",0xe631);//248
        unicodeTranslationsStandarI.put("<e632>",0xe632);//249
        unicodeTranslationsStandarI.put("<e633>",0xe633);//250
        unicodeTranslationsStandarI.put("<e634>",0xe634);//251
        unicodeTranslationsStandarI.put("<e635>",0xe635);//252
        unicodeTranslationsStandarI.put("<e636>",0xe636);//253
        unicodeTranslationsStandarI.put("<e637>",0xe637);//254

        //Animated emojis
        free_animated_emojis_map.put("<1>",R.drawable.applause128);
        free_animated_emojis_map.put("<2>",R.drawable.boring128);
        free_animated_emojis_map.put("<3>",R.drawable.inlove128);
        free_animated_emojis_map.put("<4>",R.drawable.crying128);
        free_animated_emojis_map.put("<5>",R.drawable.cryingsmile128);
        free_animated_emojis_map.put("<6>",R.drawable.nocomment128);
        free_animated_emojis_map.put("<7>",R.drawable.facepalm128);
        free_animated_emojis_map.put("<8>",R.drawable.yawn128);
        free_animated_emojis_map.put("<9>",R.drawable.veryangry128);
        free_animated_emojis_map.put("<10>",R.drawable.listening128);
        free_animated_emojis_map.put("<11>",R.drawable.writingsms128);
        free_animated_emojis_map.put("<12>",R.drawable.party128);
        free_animated_emojis_map.put("<13>",R.drawable.hipster128);
        free_animated_emojis_map.put("<14>",R.drawable.deny128);
        free_animated_emojis_map.put("<15>",R.drawable.happy128);
        // "<30>" is put here and again after "<74>" with the same drawable, which leaves one
        // entry.
        free_animated_emojis_map.put("<30>",R.drawable.afirmar128);
        free_animated_emojis_map.put("<72>",R.drawable.messi1128);
        free_animated_emojis_map.put("<73>",R.drawable.cpedroche128);
        free_animated_emojis_map.put("<74>",R.drawable.cr71128);
        free_animated_emojis_map.put("<30>",R.drawable.afirmar128);
        free_animated_emojis_map.put("<34>",R.drawable.peineta128);
        free_animated_emojis_map.put("<42>",R.drawable.freeze128);
        free_animated_emojis_map.put("<44>",R.drawable.hot128);
        free_animated_emojis_map.put("<46>",R.drawable.snore128);
        free_animated_emojis_map.put("<48>",R.drawable.kissandwink128);
        free_animated_emojis_map.put("<66>",R.drawable.ok128);
        free_animated_emojis_map.put("<68>",R.drawable.insulting128);
        free_animated_emojis_map.put("<75>",R.drawable.thumbsdown128);
        free_animated_emojis_map.put("<76>",R.drawable.wink128);
        free_animated_emojis_map.put("<77>",R.drawable.winktongue128);
        free_animated_emojis_map.put("<78>",R.drawable.blush128);
        free_animated_emojis_map.put("<79>",R.drawable.sweatdrop128);
        free_animated_emojis_map.put("<80>",R.drawable.amazed128);
        free_animated_emojis_map.put("<81>",R.drawable.sunglasses128);
        free_animated_emojis_map.put("<82>",R.drawable.vomit128);
        free_animated_emojis_map.put("<83>",R.drawable.worrysweatdrop128);
        free_animated_emojis_map.put("<84>",R.drawable.disapprove128);
        free_animated_emojis_map.put("<85>",R.drawable.selfie128);
        free_animated_emojis_map.put("<86>",R.drawable.cryingsmilejagged128);
        free_animated_emojis_map.put("<87>",R.drawable.snorejagged128);
        free_animated_emojis_map.put("<88>",R.drawable.sweatdropjagged128);
        free_animated_emojis_map.put("<89>",R.drawable.amazedjagged128);
        free_animated_emojis_map.put("<90>",R.drawable.happyjagged128);
        free_animated_emojis_map.put("<91>",R.drawable.selfiejagged128);

        free_animated_emojis_map.put("<92>",R.drawable.luissuarez128);
        free_animated_emojis_map.put("<94>",R.drawable.neymar128);
        free_animated_emojis_map.put("<96>",R.drawable.beyonce128);
        free_animated_emojis_map.put("<97>",R.drawable.rihanna128);
        free_animated_emojis_map.put("<98>",R.drawable.justinbieber128);
        free_animated_emojis_map.put("<99>",R.drawable.ladygaga128);
        free_animated_emojis_map.put("<100>",R.drawable.shakira128);
        free_animated_emojis_map.put("<101>",R.drawable.taylorswift128);
        free_animated_emojis_map.put("<102>",R.drawable.selenagomez128);
        free_animated_emojis_map.put("<103>",R.drawable.mileycirus128);
        free_animated_emojis_map.put("<104>",R.drawable.arianagrande128);
        free_animated_emojis_map.put("<105>",R.drawable.nickyminaj128);
        free_animated_emojis_map.put("<106>",R.drawable.jenniferlopez128);
        free_animated_emojis_map.put("<107>",R.drawable.katyperry128);
        free_animated_emojis_map.put("<108>",R.drawable.kimkardashian128);
        free_animated_emojis_map.put("<111>",R.drawable.irinashayk128);
        free_animated_emojis_map.put("<112>",R.drawable.therock128);
        free_animated_emojis_map.put("<120>",R.drawable.garethbale128);
        free_animated_emojis_map.put("<121>",R.drawable.karimbenzema128);


        //Emojis animados para compartir
        share_animated_emojis_map.put("<1>",R.raw.applause600);
        share_animated_emojis_map.put("<2>",R.raw.boring600);
        share_animated_emojis_map.put("<3>",R.raw.inlove600);
        share_animated_emojis_map.put("<4>",R.raw.crying600);
        share_animated_emojis_map.put("<5>",R.raw.cryingsmile600);
        share_animated_emojis_map.put("<6>",R.raw.nocomment600);
        share_animated_emojis_map.put("<7>",R.raw.facepalm600);
        share_animated_emojis_map.put("<8>",R.raw.yawn600);
        share_animated_emojis_map.put("<9>",R.raw.veryangry600);
        share_animated_emojis_map.put("<10>",R.raw.listening600);
        share_animated_emojis_map.put("<11>",R.raw.writingsms600);
        share_animated_emojis_map.put("<12>",R.raw.party600);
        share_animated_emojis_map.put("<13>",R.raw.hipster600);
        share_animated_emojis_map.put("<14>",R.raw.deny600);
        share_animated_emojis_map.put("<15>",R.raw.happy600);
        share_animated_emojis_map.put("<72>",R.raw.messi1600);
        share_animated_emojis_map.put("<73>",R.raw.cpedroche600);
        share_animated_emojis_map.put("<74>",R.raw.cr71600);
        share_animated_emojis_map.put("<30>",R.raw.assert600);
        share_animated_emojis_map.put("<34>",R.raw.peineta600);
        share_animated_emojis_map.put("<42>",R.raw.freeze600);
        share_animated_emojis_map.put("<44>",R.raw.hot600);
        share_animated_emojis_map.put("<46>",R.raw.snore600);
        share_animated_emojis_map.put("<48>",R.raw.kisswink600);
        share_animated_emojis_map.put("<66>",R.raw.ok600);
        share_animated_emojis_map.put("<68>",R.raw.insulting600);
        share_animated_emojis_map.put("<75>",R.raw.thumbsdown600);
        share_animated_emojis_map.put("<76>",R.raw.wink600);
        share_animated_emojis_map.put("<77>",R.raw.winktongue600);
        share_animated_emojis_map.put("<78>",R.raw.blush600);
        share_animated_emojis_map.put("<79>",R.raw.sweatdrop600);
        share_animated_emojis_map.put("<80>",R.raw.amazed600);
        share_animated_emojis_map.put("<81>",R.raw.sunglasses600);
        share_animated_emojis_map.put("<82>",R.raw.vomit600);
        share_animated_emojis_map.put("<83>",R.raw.worrysweatdrop600);
        share_animated_emojis_map.put("<84>",R.raw.disapprove600);
        share_animated_emojis_map.put("<85>",R.raw.selfie600);
        share_animated_emojis_map.put("<86>",R.raw.cryingsmilejagged600);
        share_animated_emojis_map.put("<87>",R.raw.snorejagged600);
        share_animated_emojis_map.put("<88>",R.raw.sweatdropjagged600);
        share_animated_emojis_map.put("<89>",R.raw.amazedjagged600);
        share_animated_emojis_map.put("<90>",R.raw.happyjagged600);
        share_animated_emojis_map.put("<91>",R.raw.selfiejagged600);

        share_animated_emojis_map.put("<92>",R.raw.luissuarez600);
        share_animated_emojis_map.put("<94>",R.raw.neymar600);
        share_animated_emojis_map.put("<96>",R.raw.beyonce600);
        share_animated_emojis_map.put("<97>",R.raw.rihanna600);
        share_animated_emojis_map.put("<98>",R.raw.justinbieber600);
        share_animated_emojis_map.put("<99>",R.raw.ladygaga600);
        share_animated_emojis_map.put("<100>",R.raw.shakira600);
        share_animated_emojis_map.put("<101>",R.raw.taylorswift600);
        share_animated_emojis_map.put("<102>",R.raw.selenagomez600);
        share_animated_emojis_map.put("<103>",R.raw.mileycirus600);
        share_animated_emojis_map.put("<104>",R.raw.arianagrande600);
        share_animated_emojis_map.put("<105>",R.raw.nickyminaj600);
        share_animated_emojis_map.put("<106>",R.raw.jeniferlopez600);
        share_animated_emojis_map.put("<107>",R.raw.katyperry600);
        share_animated_emojis_map.put("<108>",R.raw.kimkardashian600);
        share_animated_emojis_map.put("<111>",R.raw.irinashayk600);
        share_animated_emojis_map.put("<112>",R.raw.therock600);
        share_animated_emojis_map.put("<120>",R.raw.garethbale600);
        share_animated_emojis_map.put("<121>",R.raw.karimbenzema600);


        //emojis estaticos
        free_emojis_map.put("<1>",R.drawable.applause);
        free_emojis_map.put("<2>",R.drawable.boring);
        free_emojis_map.put("<3>",R.drawable.inlove);
        free_emojis_map.put("<4>",R.drawable.crying);
        free_emojis_map.put("<5>",R.drawable.cryingsmile);
        free_emojis_map.put("<6>",R.drawable.nocomment);
        free_emojis_map.put("<7>",R.drawable.facepalm);
        free_emojis_map.put("<8>",R.drawable.yawn);
        free_emojis_map.put("<9>",R.drawable.veryangry);
        free_emojis_map.put("<10>",R.drawable.listening);
        free_emojis_map.put("<11>",R.drawable.writingsms);
        free_emojis_map.put("<12>",R.drawable.party);
        free_emojis_map.put("<13>",R.drawable.hipster);
        free_emojis_map.put("<14>",R.drawable.deny);
        free_emojis_map.put("<15>",R.drawable.happy);
        free_emojis_map.put("<30>",R.drawable.afirmar);
        free_emojis_map.put("<72>",R.drawable.messi1);
        free_emojis_map.put("<73>",R.drawable.cpedroche);
        free_emojis_map.put("<74>",R.drawable.cr71);
        free_emojis_map.put("<30>",R.drawable.afirmar);
        free_emojis_map.put("<34>",R.drawable.peineta);
        free_emojis_map.put("<42>",R.drawable.freeze);
        free_emojis_map.put("<44>",R.drawable.hot);
        free_emojis_map.put("<46>",R.drawable.snore);
        free_emojis_map.put("<48>",R.drawable.kissandwink);
        free_emojis_map.put("<66>",R.drawable.ok);
        free_emojis_map.put("<68>",R.drawable.insulting);
        free_emojis_map.put("<75>",R.drawable.thumbsdown);
        free_emojis_map.put("<76>",R.drawable.wink);
        free_emojis_map.put("<77>",R.drawable.winktongue);
        free_emojis_map.put("<78>",R.drawable.blush);
        free_emojis_map.put("<79>",R.drawable.sweatdrop);
        free_emojis_map.put("<80>",R.drawable.amazed);
        free_emojis_map.put("<81>",R.drawable.sunglasses);
        free_emojis_map.put("<82>",R.drawable.vomit);
        free_emojis_map.put("<83>",R.drawable.worrysweatdrop);
        free_emojis_map.put("<84>",R.drawable.disapprove);
        free_emojis_map.put("<85>",R.drawable.selfie);
        free_emojis_map.put("<86>",R.drawable.cryingsmilejagged);
        free_emojis_map.put("<87>",R.drawable.snorejagged);
        free_emojis_map.put("<88>",R.drawable.sweatdropjagged);
        free_emojis_map.put("<89>",R.drawable.amazedjagged);
        free_emojis_map.put("<90>",R.drawable.happyjagged);
        free_emojis_map.put("<91>",R.drawable.selfiejagged);

        free_emojis_map.put("<92>",R.drawable.luissuarez);
        free_emojis_map.put("<94>",R.drawable.neymar);
        free_emojis_map.put("<96>",R.drawable.beyonce);
        free_emojis_map.put("<97>",R.drawable.rihanna);
        free_emojis_map.put("<98>",R.drawable.justinbieber);
        free_emojis_map.put("<99>",R.drawable.ladygaga);
        free_emojis_map.put("<100>",R.drawable.shakira);
        free_emojis_map.put("<101>",R.drawable.taylorswift);
        free_emojis_map.put("<102>",R.drawable.selenagomez);
        free_emojis_map.put("<103>",R.drawable.mileycirus);
        free_emojis_map.put("<104>",R.drawable.arianagrande);
        free_emojis_map.put("<105>",R.drawable.nickyminaj);
        free_emojis_map.put("<106>",R.drawable.jenniferlopez);
        free_emojis_map.put("<107>",R.drawable.katyperry);
        free_emojis_map.put("<108>",R.drawable.kimkardashian);
        free_emojis_map.put("<111>",R.drawable.irinashayk);
        free_emojis_map.put("<112>",R.drawable.therock);
        free_emojis_map.put("<120>",R.drawable.garethbale);
        free_emojis_map.put("<121>",R.drawable.karimbenzema);

        // Pattern building starts only after the maps above are filled, since each loop reads a
        // map's key set as it is at that moment. The raw Map.Entry makes getKey return Object, and
        // string concatenation calls toString on it; for these String keys that is the key text,
        // so "<1>" is appended as "<1>|". Iteration follows HashMap order, not insertion order,
        // but the match result does not depend on that order because no key is a prefix of
        // another. Each key ends with ">" and contains no earlier ">", so in the text "<10>" the
        // alternative "<1>" fails at "0".
        for(Map.Entry e:free_emojis_map.entrySet()){
            detectionPattern+= e.getKey()+"|";
        }

        // Empty while the block runs, since nothing in the block adds to it, so this loop appends
        // nothing.
        for(Map.Entry e:standar_emojis_map.entrySet()){
            detectionPattern+= e.getKey()+"|";
        }

        // Appends the keys already taken from free_emojis_map a second time. A duplicate
        // alternative in a regex alternation does not change which strings match.
        for(Map.Entry e:free_animated_emojis_map.entrySet()){
            detectionPattern+= e.getKey()+"|";
        }

        // Both pay maps are empty while the block runs, so these two loops append nothing. They
        // would take effect only for entries put into those maps earlier in this block.
        for(Map.Entry e:pay_emojis_map.entrySet()){
            detectionPattern+= e.getKey()+"|";
        }

        for(Map.Entry e:pay_animated_emojis_map.entrySet()){
            detectionPattern+= e.getKey()+"|";
        }

        //emojis estandar
        for(Map.Entry e:unicodeTranslationsStandarI.entrySet()){
            detectionPattern+= e.getKey()+"|";
        }

        // Adds the one non-literal alternative: "<s-", one or more ASCII letters or digits, then
        // one or more ">". The "+" after ">" applies to ">" alone. So "<s-ab12>" matches,
        // "<s-ab12>>" matches in full, and "<s->" and "<s-a_b>" do not. It follows the map keys,
        // but its position does not matter, since no map key starts with "<s-".
        detectionPattern += "<s-[a-zA-Z0-9]+>+|";
        // Drops the last character, the "|" left by the previous append. Without this step the
        // pattern would end in an empty alternative that matches the empty string at every
        // position. The selfie append guarantees the string is not empty here, so substring(0,
        // length - 1) cannot get a negative end index.
        detectionPattern = detectionPattern.substring(0,detectionPattern.length()-1);

    }

    public static String translateUnicodeToEmoji(String unicode){
        String emoji = "";
        return emoji;
    }

    /**
     * Builds a new ArrayList on each call, so a caller may sort or change the list without
     * touching free_emojis_map. The order follows the HashMap's iteration, not the order of the
     * puts, so "<1>" is not guaranteed to come first; a caller that needs a fixed order has to
     * sort. The list holds still images for decimal tokens only.
     */
    public static List<Emoji> getEmojis (){
        List<Emoji> emojis = new ArrayList<>();
        for (Map.Entry<String, Integer> e:free_emojis_map.entrySet()){
            // The Emoji is built with the drawable id first and the token second: the id comes
            // from the map value and the token from the key.
            emojis.add(new Emoji(e.getValue(),e.getKey()));
        }
        return emojis;
    }

    /**
     * Prefix strings for telling token kinds apart. Both free tags are "<", which is also how
     * hexadecimal tokens and SELFIEMOJI_TAG begin, so a startsWith("<") test is true for all of
     * them. Testing for "<s-" before testing for "<" keeps selfie tokens apart from free ones.
     */
    public final static String FREE_EMOJIS_MAP_TAG = "<";
    public final static String FREE_ANIMATED_EMOJIS_MAP_TAG = "<";
    /**
     * The pay tags "2x" and "3x" do not start with "<", and the pay maps are empty after the
     * static block, so no key in any map filled here begins with either tag.
     */
    public final static String PAY_EMOJIS_MAP_TAG = "2x";
    public final static String PAY_ANIMATED_EMOJIS_MAP_TAG = "3x";
    /**
     * Equals the literal prefix of the selfie alternative in detectionPattern, so a token the
     * pattern matches through that alternative also passes startsWith(SELFIEMOJI_TAG). Changing
     * one without the other makes the two checks disagree.
     */
    public final static String SELFIEMOJI_TAG = "<s-";
}
