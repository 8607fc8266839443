/*
 * Builds a fixed in-memory catalogue of entries and hands it out by category. Each entry pairs a
 * numeric id, an Android drawable resource id and a tag string, and the entries are grouped into
 * lists keyed by small integer category constants. getInstance creates the single shared object on
 * first use, and its constructor fills every list at once; later calls return that same object.
 * getEmojisByCategory then returns the stored list for a known key, or a new empty list for any
 * other key. Four keys get lists: FACES with 34 entries, FACES2 with 6, CELEBRITIES with 22 and
 * STANDARD with 1070, so 1132 entries are allocated in all.
 */
package com.eldetra.eldetra.widget.emoji;

import com.eldetra.eldetra.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class keeps only the category map and the static instance. Its constructor is private, so
 * the only way to get an object is getInstance, and every caller then reads the same map and the
 * same list objects.
 */
public class EmojiHelper {

    /**
     * These category values are used as map keys, and they are distinct, 0 through 7. The
     * constructor gives lists only to STANDARD, FACES, CELEBRITIES and FACES2. Giving two
     * constants the same value would make the later put in the constructor replace the earlier
     * list, and the entries added under the first name would land in the second's list.
     */
    public static final int STANDARD = 0;
    public static final int FACES = 1;
    /**
     * No list is ever put for this key, nor for TIME_LINE or CAMERA_SELFIE below. So
     * getEmojisByCategory(SELFIEMOJI), which is getEmojisByCategory(2), falls through to the null
     * branch and returns a fresh empty ArrayList on every call.
     */
    public static final int SELFIEMOJI = 2;
    public static final int TIME_LINE = 3;
    public static final int CAMERA_SELFIE = 4;
    public static final int CELEBRITIES = 5;
    /**
     * Value 6 has no list of its own, and asking for it does not combine the FACES and CELEBRITIES
     * lists. The lookup method only reads the map entry for the exact key passed in, and nothing
     * puts an entry for 6, so the result is an empty list.
     */
    public static final int FACES_CELEBRITIES = 6 ;
    /**
     * FACES2 is 7, while the entries stored under it carry ids 36 to 41. The category key and the
     * entry ids are separate numbers with no arithmetic link.
     */
    public static final int FACES2 = 7 ;

    /**
     * getInstance sets this on first use, and the shown code never clears it. Once created, the
     * whole catalogue therefore stays reachable for as long as this class stays loaded.
     */
    private static EmojiHelper INSTANCE=null;



    /**
     * This map takes each category key to its entry list. The int constants are boxed to Integer,
     * and a HashMap finds keys by value, so the literal 0 finds the same list as STANDARD. Only
     * the constructor fills the map, and the lists in it are the very objects returned to callers.
     */
    private HashMap<Integer, List<Emoji>> emojis;

    /**
     * Returns the shared helper and builds it on the first call. That first call carries the full
     * cost: four lists and 1132 entry objects are allocated before it returns. Every later call
     * only reads the static field.
     */
    public static EmojiHelper getInstance() {
        // A null field means no instance exists yet. After the assignment inside, later calls skip
        // this branch and return the stored object.
        if(INSTANCE==null){
            INSTANCE = new EmojiHelper();
        }
        return INSTANCE;
    }
    /**
     * The constructor is private so that only getInstance can create an instance. It builds the
     * catalogue eagerly in four steps: create the map; register an empty list for each key that
     * gets entries; append the FACES, FACES2 and CELEBRITIES entries with hand-written ids; then
     * append the STANDARD entries with ids taken from a running counter.
     */
    private EmojiHelper(){
        // A new empty map is created here, and the puts below give it exactly four keys.
        emojis = new HashMap<>();

        // Each list has to be put before the first add for its key. Every add line fetches the
        // list with emojis.get and calls add on the result. For a key never put, get returns null,
        // and the add would throw a NullPointerException out of the constructor. The assignment in
        // getInstance would then not happen, so INSTANCE would stay null.
        emojis.put(FACES, new ArrayList<Emoji>());
        // FACES2 gets its own list instead of sharing the FACES one, so entries added under the
        // two keys stay apart and each list's size counts only its own block.
        emojis.put(FACES2, new ArrayList<Emoji>());
        emojis.put(CELEBRITIES, new ArrayList<Emoji>());

        // STANDARD is registered after the other three and filled last. A HashMap keeps no key
        // order, so the order of these four puts matters only in that each must come before its
        // key's first add.
        emojis.put(STANDARD, new ArrayList<Emoji>());

            // This is the first FACES entry. The arguments are, in order: an id, the drawable
            // resource id from R.drawable, a tag string and the category constant. In this block
            // the id is a literal equal to the entry's position, so
            // getEmojisByCategory(FACES).get(0) is this object. Every add in this constructor
            // passes as category the same constant as the key of the list it is added to.
            emojis.get(FACES).add(new Emoji(0,R.drawable.happy ,"<15>", FACES));

            // Tags in this block are numbers in angle brackets and do not follow the id order: id
            // 0 carries "<15>" and id 1 carries "<78>". Code that maps a tag back to an entry
            // cannot work out the id from the tag number; it has to search the lists or keep its
            // own index.
            emojis.get(FACES).add(new Emoji(1,R.drawable.blush ,"<78>", FACES));

            emojis.get(FACES).add(new Emoji(2,R.drawable.cryingsmile ,"<5>", FACES));

            emojis.get(FACES).add(new Emoji(3,R.drawable.inlove ,"<3>", FACES));

            // Id 4 sits at index 4. Because ids here are literals, a new line inserted above this
            // one without renumbering would push this entry to index 5 while its id stayed 4. From
            // then on, each entry below it would have an index one greater than its id.
            emojis.get(FACES).add(new Emoji(4,R.drawable.afirmar ,"<30>", FACES));

            emojis.get(FACES).add(new Emoji(5,R.drawable.kissandwink ,"<48>", FACES));

            emojis.get(FACES).add(new Emoji(6,R.drawable.wink ,"<76>", FACES));

            emojis.get(FACES).add(new Emoji(7,R.drawable.sunglasses ,"<81>", FACES));

            emojis.get(FACES).add(new Emoji(8,R.drawable.sweatdrop ,"<79>", FACES));

            emojis.get(FACES).add(new Emoji(9,R.drawable.winktongue ,"<77>", FACES));

            // This entry has id 10 and tag "<12>". Within FACES the ids run 0 through 33 with no
            // gaps or repeats, and the 34 tags are all different, so either one picks out a single
            // entry of this list.
            emojis.get(FACES).add(new Emoji(10,R.drawable.party ,"<12>", FACES));

            emojis.get(FACES).add(new Emoji(11,R.drawable.deny ,"<14>", FACES));

            emojis.get(FACES).add(new Emoji(12,R.drawable.yawn ,"<8>", FACES));

            emojis.get(FACES).add(new Emoji(13,R.drawable.snore ,"<46>", FACES));

            emojis.get(FACES).add(new Emoji(14,R.drawable.veryangry ,"<9>", FACES));

            emojis.get(FACES).add(new Emoji(15,R.drawable.amazed ,"<80>", FACES));

            emojis.get(FACES).add(new Emoji(16,R.drawable.freeze ,"<42>", FACES));

            emojis.get(FACES).add(new Emoji(17,R.drawable.vomit ,"<82>", FACES));

            emojis.get(FACES).add(new Emoji(18,R.drawable.hot ,"<44>", FACES));

            // Id 19 carries tag "<4>", while id 2 above carries "<5>". Tags that are close in
            // number can sit far apart in the list, so sorting by tag number would not reproduce
            // the insertion order that callers receive.
            emojis.get(FACES).add(new Emoji(19,R.drawable.crying ,"<4>", FACES));

            emojis.get(FACES).add(new Emoji(20,R.drawable.insulting ,"<68>", FACES));

            emojis.get(FACES).add(new Emoji(21,R.drawable.hipster ,"<13>", FACES));

            emojis.get(FACES).add(new Emoji(22,R.drawable.worrysweatdrop ,"<83>", FACES));

            emojis.get(FACES).add(new Emoji(23,R.drawable.disapprove ,"<84>", FACES));

            emojis.get(FACES).add(new Emoji(24,R.drawable.applause ,"<1>", FACES));

            // Id 25 is at index 25. The drawable constants come from the generated R class, so
            // every name used on these lines must exist as a drawable resource for the build to
            // compile. Renaming or deleting a resource file means editing the matching line here.
            emojis.get(FACES).add(new Emoji(25,R.drawable.selfie ,"<85>", FACES));

            emojis.get(FACES).add(new Emoji(26,R.drawable.listening ,"<10>", FACES));

            emojis.get(FACES).add(new Emoji(27,R.drawable.writingsms ,"<11>", FACES));

            emojis.get(FACES).add(new Emoji(28,R.drawable.ok ,"<66>", FACES));

            emojis.get(FACES).add(new Emoji(29,R.drawable.peineta ,"<34>", FACES));

            emojis.get(FACES).add(new Emoji(30,R.drawable.thumbsdown ,"<75>", FACES));

            emojis.get(FACES).add(new Emoji(31,R.drawable.facepalm ,"<7>", FACES));

            emojis.get(FACES).add(new Emoji(32,R.drawable.nocomment ,"<6>", FACES));

            // This is the last FACES entry, id 33, which makes the list 34 long. A caller
            // iterating the list by index covers positions 0 to 33, and each position equals the
            // id stored there.
            emojis.get(FACES).add(new Emoji(33,R.drawable.boring ,"<2>", FACES));




            // This is the first FACES2 entry. Its id is 36 even though it sits at index 0 of its
            // own list, so in this block the index is the id minus 36: id 39 is at index 3. These
            // ids do not overlap the FACES ids 0 to 33, but the STANDARD counter produces 36 to 41
            // as well. An id alone therefore does not identify an entry; it needs its category
            // alongside.
            emojis.get(FACES2).add(new Emoji(36,R.drawable.cryingsmilejagged ,"<86>", FACES2));

            emojis.get(FACES2).add(new Emoji(37,R.drawable.snorejagged ,"<87>", FACES2));

            emojis.get(FACES2).add(new Emoji(38,R.drawable.sweatdropjagged ,"<88>", FACES2));

            emojis.get(FACES2).add(new Emoji(39,R.drawable.amazedjagged ,"<89>", FACES2));

            emojis.get(FACES2).add(new Emoji(40,R.drawable.happyjagged ,"<90>", FACES2));

            // This is the last FACES2 entry, id 41 at index 5, giving a list of 6. Like every
            // entry here, it passes FACES2 as its category, matching the key it is stored under.
            emojis.get(FACES2).add(new Emoji(41,R.drawable.selfiejagged ,"<91>", FACES2));



            // This is the first CELEBRITIES entry, and its ids restart at 0. FACES, CELEBRITIES
            // and STANDARD each have an entry with id 0, so code that stores or compares entries
            // by id alone would mix them up and must keep the category too.
            emojis.get(CELEBRITIES).add(new Emoji(0,R.drawable.messi1 ,"<72>", CELEBRITIES));

            emojis.get(CELEBRITIES).add(new Emoji(1,R.drawable.cr71 ,"<74>", CELEBRITIES));

            // Tags here reach three digits, like "<111>", in the same bracketed-number form as
            // FACES and FACES2. Across those three lists all 62 tags are different, so a
            // bracketed-number tag picks out one entry among them.
            emojis.get(CELEBRITIES).add(new Emoji(2,R.drawable.irinashayk ,"<111>", CELEBRITIES));

            emojis.get(CELEBRITIES).add(new Emoji(3,R.drawable.therock ,"<112>", CELEBRITIES));

            emojis.get(CELEBRITIES).add(new Emoji(4,R.drawable.luissuarez ,"<92>", CELEBRITIES));

            emojis.get(CELEBRITIES).add(new Emoji(5,R.drawable.cpedroche ,"<73>", CELEBRITIES));

            emojis.get(CELEBRITIES).add(new Emoji(6,R.drawable.neymar ,"<94>", CELEBRITIES));

            emojis.get(CELEBRITIES).add(new Emoji(7,R.drawable.mileycirus ,"<103>", CELEBRITIES));

            emojis.get(CELEBRITIES).add(new Emoji(8,R.drawable.selenagomez ,"<102>", CELEBRITIES));

            emojis.get(CELEBRITIES).add(new Emoji(9,R.drawable.justinbieber ,"<98>", CELEBRITIES));

            emojis.get(CELEBRITIES).add(new Emoji(10,R.drawable.arianagrande ,"<104>", CELEBRITIES));

            emojis.get(CELEBRITIES).add(new Emoji(11,R.drawable.taylorswift ,"<101>", CELEBRITIES));

            // Id 12 is at index 12. Up to id 19, the index and the id stay equal in this block.
            emojis.get(CELEBRITIES).add(new Emoji(12,R.drawable.garethbale ,"<120>", CELEBRITIES));

            emojis.get(CELEBRITIES).add(new Emoji(13,R.drawable.nickyminaj ,"<105>", CELEBRITIES));

            emojis.get(CELEBRITIES).add(new Emoji(14,R.drawable.beyonce ,"<96>", CELEBRITIES));

            emojis.get(CELEBRITIES).add(new Emoji(15,R.drawable.rihanna ,"<97>", CELEBRITIES));

            emojis.get(CELEBRITIES).add(new Emoji(16,R.drawable.katyperry ,"<107>", CELEBRITIES));

            emojis.get(CELEBRITIES).add(new Emoji(17,R.drawable.jenniferlopez ,"<106>", CELEBRITIES));

            emojis.get(CELEBRITIES).add(new Emoji(18,R.drawable.karimbenzema ,"<121>", CELEBRITIES));

            // Id 19 is at index 19. This is the last CELEBRITIES entry whose position equals its
            // id.
            emojis.get(CELEBRITIES).add(new Emoji(19,R.drawable.kimkardashian ,"<108>", CELEBRITIES));

            // The next literal id is 21, but this entry is appended at index 20. From here on the
            // index is the id minus one: get(20) returns this entry with id 21, and get(21)
            // returns the entry with id 22. No entry in this list carries id 20, so code that
            // indexes this list by id has to allow for the offset.
            emojis.get(CELEBRITIES).add(new Emoji(21,R.drawable.ladygaga ,"<99>", CELEBRITIES));

            // This is the last CELEBRITIES entry, id 22 at index 21, so the list is 22 long even
            // though its largest id is also 22.
            emojis.get(CELEBRITIES).add(new Emoji(22,R.drawable.shakira ,"<100>", CELEBRITIES));



        // This is the running id for the STANDARD block. Each add below passes the current value
        // and then increments it, so every id equals its list position: 0 for the first entry, 1
        // for the second, and so on. Unlike the literal ids above, inserting or deleting one line
        // shifts the id of every later entry by one. An id saved elsewhere before such an edit
        // would afterwards name a different entry.
        int id = 0;


        // This is the first STANDARD entry, id 0. On this line the tag is the part of the resource
        // name after "emoji_", wrapped in angle brackets. Each line keeps that pairing only by how
        // it is written; the constructor never checks that the resource and tag on a line agree.
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f600 ,"<1f600>", STANDARD)); id++;
        // id is 1 when this add runs, because the increment after the previous add raised it from
        // 0. The increment sits on the same line after the semicolon, so every line both uses the
        // counter and moves it on by one.
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f62c ,"<1f62c>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f601 ,"<1f601>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f602 ,"<1f602>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f603 ,"<1f603>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f604 ,"<1f604>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f605 ,"<1f605>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f61d ,"<1f61d>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f607 ,"<1f607>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f609 ,"<1f609>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f60a ,"<1f60a>", STANDARD)); id++;
        // A four-digit suffix such as 263a sits among five-digit ones. The tag keeps exactly the
        // characters of the resource suffix, so tag lengths vary: "<263a>" is 6 characters, while
        // "<1f60a>" on the line above is 7.
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_263a ,"<263a>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f60d ,"<1f60d>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f618 ,"<1f618>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f61a ,"<1f61a>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f617 ,"<1f617>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f619 ,"<1f619>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f61c ,"<1f61c>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f61b ,"<1f61b>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f633 ,"<1f633>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f614 ,"<1f614>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f60c ,"<1f60c>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f612 ,"<1f612>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f61e ,"<1f61e>", STANDARD)); id++;
        // Id 24. Each line adds exactly one entry, so an entry's id is the number of adds above it
        // in this block; 24 adds precede this one, counting from the 1f600 entry.
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f623 ,"<1f623>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f622 ,"<1f622>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f62d ,"<1f62d>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f62a ,"<1f62a>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f625 ,"<1f625>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f630 ,"<1f630>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f613 ,"<1f613>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f629 ,"<1f629>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f62b ,"<1f62b>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f628 ,"<1f628>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f631 ,"<1f631>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f620 ,"<1f620>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f621 ,"<1f621>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f624 ,"<1f624>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f616 ,"<1f616>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f606 ,"<1f606>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f60b ,"<1f60b>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f637 ,"<1f637>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f60e ,"<1f60e>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f634 ,"<1f634>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f635 ,"<1f635>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f632 ,"<1f632>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f61f ,"<1f61f>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f626 ,"<1f626>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f627 ,"<1f627>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f608 ,"<1f608>", STANDARD)); id++;
        // After this add the STANDARD list holds 51 entries, and this one has id 50. Throughout
        // the block, the list size right after an add is the id just used plus one, which is also
        // the value id holds once the increment on that line has run.
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f47f ,"<1f47f>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f62e ,"<1f62e>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f610 ,"<1f610>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f615 ,"<1f615>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f62f ,"<1f62f>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f636 ,"<1f636>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f60f ,"<1f60f>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f611 ,"<1f611>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f472 ,"<1f472>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f473 ,"<1f473>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f46e ,"<1f46e>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f477 ,"<1f477>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f482 ,"<1f482>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f476 ,"<1f476>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f466 ,"<1f466>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f467 ,"<1f467>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f468 ,"<1f468>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f469 ,"<1f469>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f474 ,"<1f474>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f475 ,"<1f475>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f471 ,"<1f471>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f47c ,"<1f47c>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f478 ,"<1f478>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f63a ,"<1f63a>", STANDARD)); id++;
        // Id 74. Only an int resource id is passed here, not a Drawable; the constructor has no
        // Context from which it could load one.
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f638 ,"<1f638>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f63b ,"<1f63b>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f63d ,"<1f63d>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f63c ,"<1f63c>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f640 ,"<1f640>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f63f ,"<1f63f>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f639 ,"<1f639>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f63e ,"<1f63e>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f479 ,"<1f479>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f47a ,"<1f47a>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f648 ,"<1f648>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f649 ,"<1f649>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f64a ,"<1f64a>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f480 ,"<1f480>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f47d ,"<1f47d>", STANDARD)); id++;
        // Id 89. On this line the resource name and the tag share the suffix 1f4a9. Editing one
        // without the other would break that pairing, and nothing in the constructor would report
        // it.
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4a9 ,"<1f4a9>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f525 ,"<1f525>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_2728 ,"<2728>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f31f ,"<1f31f>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4ab ,"<1f4ab>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4a5 ,"<1f4a5>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4a2 ,"<1f4a2>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4a6 ,"<1f4a6>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4a7 ,"<1f4a7>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4a4 ,"<1f4a4>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4a8 ,"<1f4a8>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f442 ,"<1f442>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f440 ,"<1f440>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f443 ,"<1f443>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f445 ,"<1f445>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f444 ,"<1f444>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f44d ,"<1f44d>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f44e ,"<1f44e>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f44c ,"<1f44c>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f44a ,"<1f44a>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_270a ,"<270a>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_270c ,"<270c>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f44b ,"<1f44b>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_270b ,"<270b>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f450 ,"<1f450>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f446 ,"<1f446>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f447 ,"<1f447>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f449 ,"<1f449>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f448 ,"<1f448>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f64c ,"<1f64c>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f64f ,"<1f64f>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_261d ,"<261d>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f44f ,"<1f44f>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4aa ,"<1f4aa>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f6b6 ,"<1f6b6>", STANDARD)); id++;
        // Id 124. The STANDARD entries form one flat sequence: related resources are grouped only
        // by the order of the lines, and no sub-category or boundary is stored between them, since
        // every line passes STANDARD.
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f3c3 ,"<1f3c3>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f483 ,"<1f483>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f46b ,"<1f46b>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f46a ,"<1f46a>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f46c ,"<1f46c>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f46d ,"<1f46d>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f48f ,"<1f48f>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f491 ,"<1f491>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f46f ,"<1f46f>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f646 ,"<1f646>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f645 ,"<1f645>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f481 ,"<1f481>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f64b ,"<1f64b>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f486 ,"<1f486>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f487 ,"<1f487>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f485 ,"<1f485>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f470 ,"<1f470>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f64e ,"<1f64e>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f64d ,"<1f64d>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f647 ,"<1f647>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f3a9 ,"<1f3a9>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f451 ,"<1f451>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f452 ,"<1f452>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f45f ,"<1f45f>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f45e ,"<1f45e>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f461 ,"<1f461>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f460 ,"<1f460>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f462 ,"<1f462>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f455 ,"<1f455>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f454 ,"<1f454>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f45a ,"<1f45a>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f457 ,"<1f457>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f3bd ,"<1f3bd>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f456 ,"<1f456>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f458 ,"<1f458>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f459 ,"<1f459>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4bc ,"<1f4bc>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f45c ,"<1f45c>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f45d ,"<1f45d>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f45b ,"<1f45b>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f453 ,"<1f453>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f380 ,"<1f380>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f302 ,"<1f302>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f484 ,"<1f484>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f49b ,"<1f49b>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f499 ,"<1f499>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f49c ,"<1f49c>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f49a ,"<1f49a>", STANDARD)); id++;
        // Id 172. This tag holds only decimal digits inside the brackets, like the hand-numbered
        // tags, so the tag's form alone does not show its category. Still, every STANDARD tag has
        // at least four characters inside the brackets and every hand-numbered tag at most three,
        // so none of the 62 hand-numbered tags equals a tag in this block.
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_2764 ,"<2764>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f494 ,"<1f494>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f497 ,"<1f497>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f493 ,"<1f493>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f495 ,"<1f495>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f496 ,"<1f496>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f49e ,"<1f49e>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f498 ,"<1f498>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f48c ,"<1f48c>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f48b ,"<1f48b>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f48d ,"<1f48d>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f48e ,"<1f48e>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f464 ,"<1f464>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f465 ,"<1f465>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4ac ,"<1f4ac>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f463 ,"<1f463>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4ad ,"<1f4ad>", STANDARD)); id++;
        // Id 189. If this line were deleted, the next entry would take id 189, the last entry
        // would end at id 1068 and the list would be 1069 long, because the counter assigns ids,
        // not the text of each line.
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f436 ,"<1f436>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f43a ,"<1f43a>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f431 ,"<1f431>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f42d ,"<1f42d>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f439 ,"<1f439>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f430 ,"<1f430>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f438 ,"<1f438>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f42f ,"<1f42f>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f428 ,"<1f428>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f43b ,"<1f43b>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f437 ,"<1f437>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f43d ,"<1f43d>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f42e ,"<1f42e>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f417 ,"<1f417>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f435 ,"<1f435>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f412 ,"<1f412>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f434 ,"<1f434>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f411 ,"<1f411>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f418 ,"<1f418>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f43c ,"<1f43c>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f427 ,"<1f427>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f426 ,"<1f426>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f424 ,"<1f424>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f425 ,"<1f425>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f423 ,"<1f423>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f414 ,"<1f414>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f40d ,"<1f40d>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f422 ,"<1f422>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f41b ,"<1f41b>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f41d ,"<1f41d>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f41c ,"<1f41c>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f41e ,"<1f41e>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f40c ,"<1f40c>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f419 ,"<1f419>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f41a ,"<1f41a>", STANDARD)); id++;
        // Id 224. emojis.get(STANDARD) is repeated on every line and returns the same list each
        // time, so all 1070 adds go to one ArrayList, which grows its backing array as needed.
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f420 ,"<1f420>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f41f ,"<1f41f>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f42c ,"<1f42c>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f433 ,"<1f433>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f40b ,"<1f40b>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f404 ,"<1f404>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f40f ,"<1f40f>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f400 ,"<1f400>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f403 ,"<1f403>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f405 ,"<1f405>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f407 ,"<1f407>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f409 ,"<1f409>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f40e ,"<1f40e>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f410 ,"<1f410>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f413 ,"<1f413>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f415 ,"<1f415>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f416 ,"<1f416>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f401 ,"<1f401>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f402 ,"<1f402>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f432 ,"<1f432>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f421 ,"<1f421>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f40a ,"<1f40a>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f42b ,"<1f42b>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f42a ,"<1f42a>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f406 ,"<1f406>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f408 ,"<1f408>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f429 ,"<1f429>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f43e ,"<1f43e>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f490 ,"<1f490>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f338 ,"<1f338>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f337 ,"<1f337>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f340 ,"<1f340>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f339 ,"<1f339>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f33b ,"<1f33b>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f33a ,"<1f33a>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f341 ,"<1f341>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f343 ,"<1f343>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f342 ,"<1f342>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f33f ,"<1f33f>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f33e ,"<1f33e>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f344 ,"<1f344>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f335 ,"<1f335>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f334 ,"<1f334>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f332 ,"<1f332>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f333 ,"<1f333>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f330 ,"<1f330>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f331 ,"<1f331>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f33c ,"<1f33c>", STANDARD)); id++;
        // Id 272. The STANDARD key boxes to 0 on each get; HashMap compares keys with equals, so
        // even a freshly boxed Integer finds the list put before this block.
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f310 ,"<1f310>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f31e ,"<1f31e>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f31d ,"<1f31d>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f31a ,"<1f31a>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f311 ,"<1f311>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f312 ,"<1f312>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f313 ,"<1f313>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f314 ,"<1f314>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f315 ,"<1f315>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f316 ,"<1f316>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f317 ,"<1f317>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f318 ,"<1f318>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f31c ,"<1f31c>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f31b ,"<1f31b>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f319 ,"<1f319>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f30d ,"<1f30d>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f30e ,"<1f30e>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f30f ,"<1f30f>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f30b ,"<1f30b>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f30c ,"<1f30c>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f320 ,"<1f320>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_2b50 ,"<2b50>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_2600 ,"<2600>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_26c5 ,"<26c5>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_2601 ,"<2601>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_26a1 ,"<26a1>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_2614 ,"<2614>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_2744 ,"<2744>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_26c4 ,"<26c4>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f300 ,"<1f300>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f301 ,"<1f301>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f308 ,"<1f308>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f30a ,"<1f30a>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f38d ,"<0x1f38d>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f49d ,"<0x1f49d>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f38e ,"<0x1f38e>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f392 ,"<0x1f392>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f393 ,"<0x1f393>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f38f ,"<0x1f38f>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f386 ,"<0x1f386>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f387 ,"<0x1f387>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f390 ,"<0x1f390>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f391 ,"<0x1f391>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f383 ,"<0x1f383>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f47b ,"<0x1f47b>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f385 ,"<0x1f385>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f384 ,"<0x1f384>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f381 ,"<0x1f381>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f38b ,"<0x1f38b>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f389 ,"<0x1f389>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f38a ,"<0x1f38a>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f388 ,"<0x1f388>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f38c ,"<0x1f38c>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f52e ,"<0x1f52e>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f3a5 ,"<0x1f3a5>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4f7 ,"<0x1f4f7>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4f9 ,"<0x1f4f9>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4fc ,"<0x1f4fc>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4bf ,"<0x1f4bf>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4c0 ,"<0x1f4c0>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4bd ,"<0x1f4bd>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4be ,"<0x1f4be>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4bb ,"<0x1f4bb>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4f1 ,"<0x1f4f1>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_260e ,"<0x260e>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4de ,"<0x1f4de>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4df ,"<0x1f4df>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4e0 ,"<0x1f4e0>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4e1 ,"<0x1f4e1>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4fa ,"<0x1f4fa>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4fb ,"<0x1f4fb>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f50a ,"<0x1f50a>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f509 ,"<0x1f509>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f508 ,"<0x1f508>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f507 ,"<0x1f507>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f514 ,"<0x1f514>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f515 ,"<0x1f515>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4e2 ,"<0x1f4e2>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4e3 ,"<0x1f4e3>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_23f3 ,"<0x23f3>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_231b ,"<0x231b>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_23f0 ,"<0x23f0>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_231a ,"<0x231a>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f513 ,"<0x1f513>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f512 ,"<0x1f512>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f50f ,"<0x1f50f>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f510 ,"<0x1f510>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f511 ,"<0x1f511>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f50e ,"<0x1f50e>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4a1 ,"<0x1f4a1>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f526 ,"<0x1f526>", STANDARD)); id++;
        // Id 363. Counting from here to the end of the block there are 707 entries, ids 363
        // through 1069, all stored in the same list after this one.
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f506 ,"<1f506>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f505 ,"<1f505>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f50c ,"<1f50c>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f50b ,"<1f50b>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f50d ,"<1f50d>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f6c1 ,"<1f6c1>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f6c0 ,"<1f6c0>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f6bf ,"<1f6bf>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f6bd ,"<1f6bd>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f527 ,"<1f527>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f529 ,"<1f529>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f528 ,"<1f528>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f6aa ,"<1f6aa>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f6ac ,"<1f6ac>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4a3 ,"<1f4a3>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f52b ,"<1f52b>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f52a ,"<1f52a>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f48a ,"<1f48a>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f489 ,"<1f489>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4b0 ,"<1f4b0>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4b4 ,"<1f4b4>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4b5 ,"<1f4b5>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4b7 ,"<1f4b7>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4b6 ,"<1f4b6>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4b3 ,"<1f4b3>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4b8 ,"<1f4b8>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4f2 ,"<1f4f2>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4e7 ,"<1f4e7>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4e5 ,"<1f4e5>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4e4 ,"<1f4e4>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_2709 ,"<2709>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4e9 ,"<1f4e9>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4e8 ,"<1f4e8>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4ef ,"<1f4ef>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4eb ,"<1f4eb>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4ea ,"<1f4ea>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4ec ,"<1f4ec>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4ed ,"<1f4ed>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4ee ,"<1f4ee>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4e6 ,"<1f4e6>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4dd ,"<1f4dd>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4c4 ,"<1f4c4>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4c3 ,"<1f4c3>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4d1 ,"<1f4d1>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4ca ,"<1f4ca>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4c8 ,"<1f4c8>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4c9 ,"<1f4c9>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4dc ,"<1f4dc>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4cb ,"<1f4cb>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4c5 ,"<1f4c5>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4c6 ,"<1f4c6>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4c7 ,"<1f4c7>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4c1 ,"<1f4c1>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4c2 ,"<1f4c2>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_2702 ,"<2702>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4cc ,"<1f4cc>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4ce ,"<1f4ce>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_2712 ,"<2712>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_270f ,"<270f>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4cf ,"<1f4cf>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4d0 ,"<1f4d0>", STANDARD)); id++;
        // Id 424. Inserting one new line above this one would change the ids of 646 entries, 424
        // through 1069, each by one, because 1070 minus 424 entries follow from here on.
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4d5 ,"<1f4d5>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4d7 ,"<1f4d7>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4d8 ,"<1f4d8>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4d9 ,"<1f4d9>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4d3 ,"<1f4d3>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4d4 ,"<1f4d4>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4d2 ,"<1f4d2>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4da ,"<1f4da>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4d6 ,"<1f4d6>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f516 ,"<1f516>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4db ,"<1f4db>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f52c ,"<1f52c>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f52d ,"<1f52d>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4f0 ,"<1f4f0>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f3a8 ,"<1f3a8>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f3ac ,"<1f3ac>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f3a4 ,"<1f3a4>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f3a7 ,"<1f3a7>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f3bc ,"<1f3bc>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f3b5 ,"<1f3b5>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f3b6 ,"<1f3b6>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f3b9 ,"<1f3b9>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f3bb ,"<1f3bb>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f3ba ,"<1f3ba>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f3b7 ,"<1f3b7>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f3b8 ,"<1f3b8>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f47e ,"<1f47e>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f3ae ,"<1f3ae>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f0cf ,"<1f0cf>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f3b4 ,"<1f3b4>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f004 ,"<1f004>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f3b2 ,"<1f3b2>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f3af ,"<1f3af>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f3c8 ,"<1f3c8>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f3c0 ,"<1f3c0>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_26bd ,"<26bd>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_26be ,"<26be>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f3be ,"<1f3be>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f3b1 ,"<1f3b1>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f3c9 ,"<1f3c9>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f3b3 ,"<1f3b3>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_26f3 ,"<26f3>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f6b5 ,"<1f6b5>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f6b4 ,"<1f6b4>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f3c1 ,"<1f3c1>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f3c7 ,"<1f3c7>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f3c6 ,"<1f3c6>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f3bf ,"<1f3bf>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f3c2 ,"<1f3c2>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f3ca ,"<1f3ca>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f3c4 ,"<1f3c4>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f3a3 ,"<1f3a3>", STANDARD)); id++;
        // Id 476. getEmojisByCategory(STANDARD).get(476) returns this object. It is the same
        // instance on every call, because the list is built once and handed out directly.
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_2615 ,"<2615>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f375 ,"<1f375>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f376 ,"<1f376>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f37c ,"<1f37c>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f37a ,"<1f37a>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f37b ,"<1f37b>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f378 ,"<1f378>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f379 ,"<1f379>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f377 ,"<1f377>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f374 ,"<1f374>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f355 ,"<1f355>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f354 ,"<1f354>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f35f ,"<1f35f>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f357 ,"<1f357>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f356 ,"<1f356>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f35d ,"<1f35d>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f35b ,"<1f35b>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f364 ,"<1f364>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f371 ,"<1f371>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f363 ,"<1f363>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f365 ,"<1f365>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f359 ,"<1f359>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f358 ,"<1f358>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f35a ,"<1f35a>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f35c ,"<1f35c>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f372 ,"<1f372>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f362 ,"<1f362>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f361 ,"<1f361>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f373 ,"<1f373>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f35e ,"<1f35e>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f369 ,"<1f369>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f36e ,"<1f36e>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f366 ,"<1f366>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f368 ,"<1f368>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f367 ,"<1f367>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f382 ,"<1f382>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f370 ,"<1f370>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f36a ,"<1f36a>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f36b ,"<1f36b>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f36c ,"<1f36c>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f36d ,"<1f36d>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f36f ,"<1f36f>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f34e ,"<1f34e>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f34f ,"<1f34f>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f34a ,"<1f34a>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f34b ,"<1f34b>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f352 ,"<1f352>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f347 ,"<1f347>", STANDARD)); id++;
        // Id 524. No check is made that ids are unique or within a range; the counter is an int
        // starting at 0 that reaches only 1070 here, far from any overflow.
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f349 ,"<1f349>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f353 ,"<1f353>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f351 ,"<1f351>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f348 ,"<1f348>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f34c ,"<1f34c>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f350 ,"<1f350>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f34d ,"<1f34d>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f360 ,"<1f360>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f346 ,"<1f346>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f345 ,"<1f345>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f33d ,"<1f33d>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f3e0 ,"<1f3e0>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f3e1 ,"<1f3e1>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f3eb ,"<1f3eb>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f3e2 ,"<1f3e2>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f3e3 ,"<1f3e3>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f3e5 ,"<1f3e5>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f3e6 ,"<1f3e6>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f3ea ,"<1f3ea>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f3e9 ,"<1f3e9>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f3e8 ,"<1f3e8>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f492 ,"<1f492>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_26ea ,"<26ea>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f3ec ,"<1f3ec>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f3e4 ,"<1f3e4>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f307 ,"<1f307>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f306 ,"<1f306>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f3ef ,"<1f3ef>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f3f0 ,"<1f3f0>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_26fa ,"<26fa>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f3ed ,"<1f3ed>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f5fc ,"<1f5fc>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f5fe ,"<1f5fe>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f5fb ,"<1f5fb>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f304 ,"<1f304>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f305 ,"<1f305>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f303 ,"<1f303>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f5fd ,"<1f5fd>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f309 ,"<1f309>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f3a0 ,"<1f3a0>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f3a1 ,"<1f3a1>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_26f2 ,"<26f2>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f3a2 ,"<1f3a2>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f6a2 ,"<1f6a2>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_26f5 ,"<26f5>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f6a4 ,"<1f6a4>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f6a3 ,"<1f6a3>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_2693 ,"<2693>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f680 ,"<1f680>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_2708 ,"<2708>", STANDARD)); id++;
        // Id 574. The literal ids of FACES, FACES2 and CELEBRITIES never go above 41, so ids 0 to
        // 41 can appear in more than one list. From 42 upward, an id value belongs only to
        // STANDARD.
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4ba ,"<1f4ba>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f681 ,"<1f681>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f682 ,"<1f682>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f68a ,"<1f68a>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f689 ,"<1f689>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f69e ,"<1f69e>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f686 ,"<1f686>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f684 ,"<1f684>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f685 ,"<1f685>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f688 ,"<1f688>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f687 ,"<1f687>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f69d ,"<1f69d>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f68b ,"<1f68b>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f683 ,"<1f683>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f68e ,"<1f68e>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f68c ,"<1f68c>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f68d ,"<1f68d>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f699 ,"<1f699>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f698 ,"<1f698>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f697 ,"<1f697>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f695 ,"<1f695>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f696 ,"<1f696>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f69b ,"<1f69b>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f69a ,"<1f69a>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f6a8 ,"<1f6a8>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f693 ,"<1f693>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f694 ,"<1f694>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f692 ,"<1f692>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f691 ,"<1f691>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f690 ,"<1f690>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f6b2 ,"<1f6b2>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f6a1 ,"<1f6a1>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f69f ,"<1f69f>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f6a0 ,"<1f6a0>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f69c ,"<1f69c>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f488 ,"<1f488>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f68f ,"<1f68f>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f3ab ,"<1f3ab>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f6a6 ,"<1f6a6>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f6a5 ,"<1f6a5>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_26a0 ,"<26a0>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f6a7 ,"<1f6a7>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f530 ,"<1f530>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_26fd ,"<26fd>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f3ee ,"<1f3ee>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f3b0 ,"<1f3b0>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_2668 ,"<2668>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f5ff ,"<1f5ff>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f3aa ,"<1f3aa>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f3ad ,"<1f3ad>", STANDARD)); id++;
        // Id 624. Each tag is a string literal, and the JVM interns literals, so the tag is a
        // shared constant String rather than a string built while this loop-free code runs.
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4cd ,"<1f4cd>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f6a9 ,"<1f6a9>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f51f ,"<1f51f>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f522 ,"<1f522>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f523 ,"<1f523>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_2b06 ,"<2b06>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_2b07 ,"<2b07>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_2b05 ,"<2b05>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_27a1 ,"<27a1>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f520 ,"<1f520>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f521 ,"<1f521>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f524 ,"<1f524>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_2197 ,"<2197>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_2196 ,"<2196>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_2198 ,"<2198>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_2199 ,"<2199>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_2194 ,"<2194>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_2195 ,"<2195>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f504 ,"<1f504>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_25c0 ,"<25c0>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_25b6 ,"<25b6>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f53c ,"<1f53c>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f53d ,"<1f53d>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_21a9 ,"<21a9>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_21aa ,"<21aa>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_2139 ,"<2139>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_23ea ,"<23ea>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_23e9 ,"<23e9>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_23eb ,"<23eb>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_23ec ,"<23ec>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_2935 ,"<2935>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_2934 ,"<2934>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f197 ,"<1f197>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f500 ,"<1f500>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f501 ,"<1f501>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f502 ,"<1f502>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f195 ,"<1f195>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f199 ,"<1f199>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f192 ,"<1f192>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f193 ,"<1f193>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f196 ,"<1f196>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4f6 ,"<1f4f6>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f3a6 ,"<1f3a6>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f201 ,"<1f201>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f22f ,"<1f22f>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f233 ,"<1f233>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f235 ,"<1f235>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f234 ,"<1f234>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f232 ,"<1f232>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f250 ,"<1f250>", STANDARD)); id++;
        // Id 674. The list is only ever appended to, never sorted or indexed by tag, so the line
        // order alone determines where this entry appears for callers.
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f239 ,"<1f239>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f23a ,"<1f23a>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f236 ,"<1f236>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f21a ,"<1f21a>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f6bb ,"<1f6bb>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f6b9 ,"<1f6b9>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f6ba ,"<1f6ba>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f6bc ,"<1f6bc>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f6be ,"<1f6be>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f6b0 ,"<1f6b0>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f6ae ,"<1f6ae>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f17f ,"<1f17f>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_267f ,"<267f>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f6ad ,"<1f6ad>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f237 ,"<1f237>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f238 ,"<1f238>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f202 ,"<1f202>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_24c2 ,"<24c2>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f6c2 ,"<1f6c2>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f6c4 ,"<1f6c4>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f6c5 ,"<1f6c5>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f6c3 ,"<1f6c3>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f251 ,"<1f251>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_3299 ,"<3299>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_3297 ,"<3297>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f191 ,"<1f191>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f198 ,"<1f198>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f194 ,"<1f194>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f6ab ,"<1f6ab>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f51e ,"<1f51e>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4f5 ,"<1f4f5>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f6af ,"<1f6af>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f6b1 ,"<1f6b1>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f6b3 ,"<1f6b3>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f6b7 ,"<1f6b7>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f6b8 ,"<1f6b8>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_26d4 ,"<26d4>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_2733 ,"<2733>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_2747 ,"<2747>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_274e ,"<274e>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_2705 ,"<2705>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_2734 ,"<2734>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f49f ,"<1f49f>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f19a ,"<1f19a>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4f3 ,"<1f4f3>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4f4 ,"<1f4f4>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f170 ,"<1f170>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f171 ,"<1f171>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f18e ,"<1f18e>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f17e ,"<1f17e>", STANDARD)); id++;
        // Id 724. At this point 724 entries already sit in the STANDARD list. The other three
        // lists are complete, since their blocks ran before the counter was declared.
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4a0 ,"<1f4a0>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_27bf ,"<27bf>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_267b ,"<267b>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_2648 ,"<2648>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_2649 ,"<2649>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_264a ,"<264a>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_264b ,"<264b>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_264c ,"<264c>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_264d ,"<264d>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_264e ,"<264e>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_264f ,"<264f>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_2650 ,"<2650>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_2651 ,"<2651>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_2652 ,"<2652>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_2653 ,"<2653>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_26ce ,"<26ce>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f52f ,"<1f52f>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f3e7 ,"<1f3e7>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4b9 ,"<1f4b9>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4b2 ,"<1f4b2>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4b1 ,"<1f4b1>", STANDARD)); id++;
        // Id 745. The leading zeros in "00a9" are kept in both the resource name and the tag, so
        // the tag is "<00a9>", 6 characters, and a comparison against "<a9>" would not match.
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_00a9 ,"<00a9>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_00ae ,"<00ae>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_2122 ,"<2122>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_274c ,"<274c>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_203c ,"<203c>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_2049 ,"<2049>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_2757 ,"<2757>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_2753 ,"<2753>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_2755 ,"<2755>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_2754 ,"<2754>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_2b55 ,"<2b55>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f51d ,"<1f51d>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f51a ,"<1f51a>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f519 ,"<1f519>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f51b ,"<1f51b>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f51c ,"<1f51c>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f503 ,"<1f503>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f55b ,"<1f55b>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f567 ,"<1f567>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f550 ,"<1f550>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f55c ,"<1f55c>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f551 ,"<1f551>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f55d ,"<1f55d>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f552 ,"<1f552>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f55e ,"<1f55e>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f553 ,"<1f553>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f55f ,"<1f55f>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f554 ,"<1f554>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f560 ,"<1f560>", STANDARD)); id++;
        // Id 774. No statement in the constructor depends on an earlier entry's contents, only on
        // the counter, so lines can be reordered freely as long as callers do not rely on a
        // particular id.
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f555 ,"<1f555>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f556 ,"<1f556>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f557 ,"<1f557>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f558 ,"<1f558>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f559 ,"<1f559>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f55a ,"<1f55a>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f561 ,"<1f561>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f562 ,"<1f562>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f563 ,"<1f563>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f564 ,"<1f564>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f565 ,"<1f565>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f566 ,"<1f566>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_2716 ,"<2716>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_2795 ,"<2795>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_2796 ,"<2796>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_2797 ,"<2797>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_2660 ,"<2660>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_2665 ,"<2665>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_2663 ,"<2663>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_2666 ,"<2666>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4ae ,"<1f4ae>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f4af ,"<1f4af>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_2714 ,"<2714>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_2611 ,"<2611>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f518 ,"<1f518>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f517 ,"<1f517>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_27b0 ,"<27b0>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_3030 ,"<3030>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_303d ,"<303d>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f531 ,"<1f531>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_25fc ,"<25fc>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_25fb ,"<25fb>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_25fe ,"<25fe>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_25fd ,"<25fd>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_25aa ,"<25aa>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_25ab ,"<25ab>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f53a ,"<1f53a>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f532 ,"<1f532>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f533 ,"<1f533>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_26ab ,"<26ab>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_26aa ,"<26aa>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f534 ,"<1f534>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f535 ,"<1f535>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f53b ,"<1f53b>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_2b1c ,"<2b1c>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_2b1b ,"<2b1b>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f536 ,"<1f536>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f537 ,"<1f537>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f538 ,"<1f538>", STANDARD)); id++;
        // Id 823. This is the last entry before the run whose resource names carry two hex groups
        // joined by an underscore.
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f539 ,"<1f539>", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1e6_1f1e9 ,"\uD83C\uDDE6\uD83C\uDDE9", STANDARD)); id++;
        // Id 825. The resource name holds two hex groups joined by an underscore, and the tag
        // comes from escapes, so for these lines the tag cannot be produced by wrapping the
        // resource suffix in brackets. Code that derives a resource from a tag or the reverse has
        // to treat this run separately.
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1e6_1f1ec ,"\uD83C\uDDE6\uD83C\uDDEC", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1e6_1f1ee ,"\uD83C\uDDE6\uD83C\uDDEE", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1e6_1f1f1 ,"\uD83C\uDDE6\uD83C\uDDF1", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1e6_1f1f4 ,"\uD83C\uDDE6\uD83C\uDDF4", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1e6_1f1f6 ,"\uD83C\uDDE6\uD83C\uDDF6", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1e6_1f1f7 ,"\uD83C\uDDE6\uD83C\uDDF7", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1e6_1f1f8 ,"\uD83C\uDDE6\uD83C\uDDF8", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1e6_1f1f9 ,"\uD83C\uDDE6\uD83C\uDDF9", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1e6_1f1fd ,"\uD83C\uDDE6\uD83C\uDDFD", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1e9_1f1ff ,"\uD83C\uDDE9\uD83C\uDDFF", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1e6_1f1ff ,"\uD83C\uDDE6\uD83C\uDDFF", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1e7_1f1ea ,"\uD83C\uDDE7\uD83C\uDDEA", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1e6_1f1f2 ,"\uD83C\uDDE6\uD83C\uDDF2", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1e6_1f1fc ,"\uD83C\uDDE6\uD83C\uDDFC", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1e6_1f1eb ,"\uD83C\uDDE6\uD83C\uDDEB", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1e7_1f1f8 ,"\uD83C\uDDE7\uD83C\uDDF8", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1e7_1f1e9 ,"\uD83C\uDDE7\uD83C\uDDE9", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1e7_1f1e7 ,"\uD83C\uDDE7\uD83C\uDDE7", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1e7_1f1ed ,"\uD83C\uDDE7\uD83C\uDDED", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1e7_1f1fe ,"\uD83C\uDDE7\uD83C\uDDFE", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1e7_1f1ff ,"\uD83C\uDDE7\uD83C\uDDFF", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1e7_1f1ec ,"\uD83C\uDDE7\uD83C\uDDEC", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1e7_1f1ef ,"\uD83C\uDDE7\uD83C\uDDEF", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1e7_1f1f2 ,"\uD83C\uDDE7\uD83C\uDDF2", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1e7_1f1f4 ,"\uD83C\uDDE7\uD83C\uDDF4", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1e7_1f1f6 ,"\uD83C\uDDE7\uD83C\uDDF6", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1e7_1f1e6 ,"\uD83C\uDDE7\uD83C\uDDE6", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1e7_1f1fc ,"\uD83C\uDDE7\uD83C\uDDFC", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1e7_1f1f7 ,"\uD83C\uDDE7\uD83C\uDDF7", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1ee_1f1f4 ,"\uD83C\uDDEE\uD83C\uDDF4", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1e7_1f1f3 ,"\uD83C\uDDE7\uD83C\uDDF3", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1e7_1f1eb ,"\uD83C\uDDE7\uD83C\uDDEB", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1e7_1f1ee ,"\uD83C\uDDE7\uD83C\uDDEE", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1e7_1f1f9 ,"\uD83C\uDDE7\uD83C\uDDF9", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1fb_1f1fa ,"\uD83C\uDDFB\uD83C\uDDFA", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1fb_1f1e6 ,"\uD83C\uDDFB\uD83C\uDDE6", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1ec_1f1e7 ,"\uD83C\uDDEC\uD83C\uDDE7", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1ed_1f1fa ,"\uD83C\uDDED\uD83C\uDDFA", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1fb_1f1ea ,"\uD83C\uDDFB\uD83C\uDDEA", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1fb_1f1ec ,"\uD83C\uDDFB\uD83C\uDDEC", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1fb_1f1ee ,"\uD83C\uDDFB\uD83C\uDDEE", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f9_1f1f1 ,"\uD83C\uDDF9\uD83C\uDDF1", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1fb_1f1f3 ,"\uD83C\uDDFB\uD83C\uDDF3", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1ec_1f1e6 ,"\uD83C\uDDEC\uD83C\uDDE6", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1ed_1f1f9 ,"\uD83C\uDDED\uD83C\uDDF9", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1ec_1f1fe ,"\uD83C\uDDEC\uD83C\uDDFE", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1ec_1f1f2 ,"\uD83C\uDDEC\uD83C\uDDF2", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1ec_1f1ed ,"\uD83C\uDDEC\uD83C\uDDED", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1ec_1f1f5 ,"\uD83C\uDDEC\uD83C\uDDF5", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1ec_1f1f9 ,"\uD83C\uDDEC\uD83C\uDDF9", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1ec_1f1f3 ,"\uD83C\uDDEC\uD83C\uDDF3", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1ec_1f1fc ,"\uD83C\uDDEC\uD83C\uDDFC", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1e9_1f1ea ,"\uD83C\uDDE9\uD83C\uDDEA", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1ec_1f1ec ,"\uD83C\uDDEC\uD83C\uDDEC", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1ec_1f1ee ,"\uD83C\uDDEC\uD83C\uDDEE", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1ed_1f1f3 ,"\uD83C\uDDED\uD83C\uDDF3", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1ed_1f1f0 ,"\uD83C\uDDED\uD83C\uDDF0", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1ec_1f1e9 ,"\uD83C\uDDEC\uD83C\uDDE9", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1ec_1f1f1 ,"\uD83C\uDDEC\uD83C\uDDF1", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1ec_1f1f7 ,"\uD83C\uDDEC\uD83C\uDDF7", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1ec_1f1ea ,"\uD83C\uDDEC\uD83C\uDDEA", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1ec_1f1fa ,"\uD83C\uDDEC\uD83C\uDDFA", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1e9_1f1f0 ,"\uD83C\uDDE9\uD83C\uDDF0", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1ef_1f1ea ,"\uD83C\uDDEF\uD83C\uDDEA", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1e9_1f1ef ,"\uD83C\uDDE9\uD83C\uDDEF", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1e9_1f1f2 ,"\uD83C\uDDE9\uD83C\uDDF2", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1e9_1f1f4 ,"\uD83C\uDDE9\uD83C\uDDF4", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1ea_1f1fa ,"\uD83C\uDDEA\uD83C\uDDFA", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1ea_1f1ec ,"\uD83C\uDDEA\uD83C\uDDEC", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1ff_1f1f2 ,"\uD83C\uDDFF\uD83C\uDDF2", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1ea_1f1ed ,"\uD83C\uDDEA\uD83C\uDDED", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1ff_1f1fc ,"\uD83C\uDDFF\uD83C\uDDFC", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1ee_1f1f1 ,"\uD83C\uDDEE\uD83C\uDDF1", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1ee_1f1f3 ,"\uD83C\uDDEE\uD83C\uDDF3", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1ee_1f1e9 ,"\uD83C\uDDEE\uD83C\uDDE9", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1ef_1f1f4 ,"\uD83C\uDDEF\uD83C\uDDF4", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1ee_1f1f6 ,"\uD83C\uDDEE\uD83C\uDDF6", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1ee_1f1f7 ,"\uD83C\uDDEE\uD83C\uDDF7", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1ee_1f1ea ,"\uD83C\uDDEE\uD83C\uDDEA", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1ee_1f1f8 ,"\uD83C\uDDEE\uD83C\uDDF8", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1ea_1f1f8 ,"\uD83C\uDDEA\uD83C\uDDF8", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1ee_1f1f9 ,"\uD83C\uDDEE\uD83C\uDDF9", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1fe_1f1ea ,"\uD83C\uDDFE\uD83C\uDDEA", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1e8_1f1fb ,"\uD83C\uDDE8\uD83C\uDDFB", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f0_1f1ff ,"\uD83C\uDDF0\uD83C\uDDFF", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f0_1f1fe ,"\uD83C\uDDF0\uD83C\uDDFE", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f0_1f1ed ,"\uD83C\uDDF0\uD83C\uDDED", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1e8_1f1f2 ,"\uD83C\uDDE8\uD83C\uDDF2", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1e8_1f1e6 ,"\uD83C\uDDE8\uD83C\uDDE6", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1ee_1f1e8 ,"\uD83C\uDDEE\uD83C\uDDE8", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f6_1f1e6 ,"\uD83C\uDDF6\uD83C\uDDE6", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f0_1f1ea ,"\uD83C\uDDF0\uD83C\uDDEA", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1e8_1f1fe ,"\uD83C\uDDE8\uD83C\uDDFE", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f0_1f1ec ,"\uD83C\uDDF0\uD83C\uDDEC", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f0_1f1ee ,"\uD83C\uDDF0\uD83C\uDDEE", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1e8_1f1f3 ,"\uD83C\uDDE8\uD83C\uDDF3", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f0_1f1f5 ,"\uD83C\uDDF0\uD83C\uDDF5", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1e8_1f1e8 ,"\uD83C\uDDE8\uD83C\uDDE8", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1e8_1f1f4 ,"\uD83C\uDDE8\uD83C\uDDF4", STANDARD)); id++;
        // Id 924. Like every line in the block, this one adds one entry to the same list. By this
        // point the counter has passed the largest literal id used elsewhere many times over, so
        // numeric overlap with other categories ended back at id 41.
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f0_1f1f2 ,"\uD83C\uDDF0\uD83C\uDDF2", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1e8_1f1e9 ,"\uD83C\uDDE8\uD83C\uDDE9", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1fd_1f1f0 ,"\uD83C\uDDFD\uD83C\uDDF0", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1e8_1f1f7 ,"\uD83C\uDDE8\uD83C\uDDF7", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1e8_1f1ee ,"\uD83C\uDDE8\uD83C\uDDEE", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1e8_1f1fa ,"\uD83C\uDDE8\uD83C\uDDFA", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f0_1f1fc ,"\uD83C\uDDF0\uD83C\uDDFC", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1e8_1f1fc ,"\uD83C\uDDE8\uD83C\uDDFC", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f1_1f1e6 ,"\uD83C\uDDF1\uD83C\uDDE6", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f1_1f1fb ,"\uD83C\uDDF1\uD83C\uDDFB", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f1_1f1f8 ,"\uD83C\uDDF1\uD83C\uDDF8", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f1_1f1f7 ,"\uD83C\uDDF1\uD83C\uDDF7", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f1_1f1e7 ,"\uD83C\uDDF1\uD83C\uDDE7", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f1_1f1fe ,"\uD83C\uDDF1\uD83C\uDDFE", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f1_1f1f9 ,"\uD83C\uDDF1\uD83C\uDDF9", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f1_1f1ee ,"\uD83C\uDDF1\uD83C\uDDEE", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f1_1f1fa ,"\uD83C\uDDF1\uD83C\uDDFA", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f2_1f1fa ,"\uD83C\uDDF2\uD83C\uDDFA", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f2_1f1f7 ,"\uD83C\uDDF2\uD83C\uDDF7", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f2_1f1ec ,"\uD83C\uDDF2\uD83C\uDDEC", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1fe_1f1f9 ,"\uD83C\uDDFE\uD83C\uDDF9", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f2_1f1f4 ,"\uD83C\uDDF2\uD83C\uDDF4", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f2_1f1f0 ,"\uD83C\uDDF2\uD83C\uDDF0", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f2_1f1fc ,"\uD83C\uDDF2\uD83C\uDDFC", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f2_1f1fe ,"\uD83C\uDDF2\uD83C\uDDFE", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f2_1f1f1 ,"\uD83C\uDDF2\uD83C\uDDF1", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f2_1f1fb ,"\uD83C\uDDF2\uD83C\uDDFB", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f2_1f1f9 ,"\uD83C\uDDF2\uD83C\uDDF9", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f2_1f1e6 ,"\uD83C\uDDF2\uD83C\uDDE6", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f2_1f1f6 ,"\uD83C\uDDF2\uD83C\uDDF6", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f2_1f1ed ,"\uD83C\uDDF2\uD83C\uDDED", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f2_1f1fd ,"\uD83C\uDDF2\uD83C\uDDFD", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1eb_1f1f2 ,"\uD83C\uDDEB\uD83C\uDDF2", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f2_1f1ff ,"\uD83C\uDDF2\uD83C\uDDFF", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f2_1f1e9 ,"\uD83C\uDDF2\uD83C\uDDE9", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f2_1f1e8 ,"\uD83C\uDDF2\uD83C\uDDE8", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f2_1f1f3 ,"\uD83C\uDDF2\uD83C\uDDF3", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f2_1f1f8 ,"\uD83C\uDDF2\uD83C\uDDF8", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f2_1f1f2 ,"\uD83C\uDDF2\uD83C\uDDF2", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f3_1f1e6 ,"\uD83C\uDDF3\uD83C\uDDE6", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f3_1f1f7 ,"\uD83C\uDDF3\uD83C\uDDF7", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f3_1f1f5 ,"\uD83C\uDDF3\uD83C\uDDF5", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f3_1f1ea ,"\uD83C\uDDF3\uD83C\uDDEA", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f3_1f1ec ,"\uD83C\uDDF3\uD83C\uDDEC", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f3_1f1f1 ,"\uD83C\uDDF3\uD83C\uDDF1", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f3_1f1ee ,"\uD83C\uDDF3\uD83C\uDDEE", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f3_1f1fa ,"\uD83C\uDDF3\uD83C\uDDFA", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f3_1f1ff ,"\uD83C\uDDF3\uD83C\uDDFF", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f3_1f1e8 ,"\uD83C\uDDF3\uD83C\uDDE8", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f3_1f1f4 ,"\uD83C\uDDF3\uD83C\uDDF4", STANDARD)); id++;
        // Id 974. 95 entries follow this one, ids 975 through 1069, and all of them use the
        // escape-built tag form.
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1ee_1f1f2 ,"\uD83C\uDDEE\uD83C\uDDF2", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f3_1f1eb ,"\uD83C\uDDF3\uD83C\uDDEB", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1e8_1f1fd ,"\uD83C\uDDE8\uD83C\uDDFD", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f8_1f1ed ,"\uD83C\uDDF8\uD83C\uDDED", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1e8_1f1f0 ,"\uD83C\uDDE8\uD83C\uDDF0", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f9_1f1e8 ,"\uD83C\uDDF9\uD83C\uDDE8", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1e6_1f1ea ,"\uD83C\uDDE6\uD83C\uDDEA", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f5_1f1f3 ,"\uD83C\uDDF5\uD83C\uDDF3", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f4_1f1f2 ,"\uD83C\uDDF4\uD83C\uDDF2", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f5_1f1f0 ,"\uD83C\uDDF5\uD83C\uDDF0", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f5_1f1fc ,"\uD83C\uDDF5\uD83C\uDDFC", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f5_1f1f8 ,"\uD83C\uDDF5\uD83C\uDDF8", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f5_1f1e6 ,"\uD83C\uDDF5\uD83C\uDDE6", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f5_1f1ec ,"\uD83C\uDDF5\uD83C\uDDEC", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f5_1f1fe ,"\uD83C\uDDF5\uD83C\uDDFE", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f5_1f1ea ,"\uD83C\uDDF5\uD83C\uDDEA", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f5_1f1f1 ,"\uD83C\uDDF5\uD83C\uDDF1", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f5_1f1f9 ,"\uD83C\uDDF5\uD83C\uDDF9", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f5_1f1f7 ,"\uD83C\uDDF5\uD83C\uDDF7", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f0_1f1f7 ,"\uD83C\uDDF0\uD83C\uDDF7", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f7_1f1fa ,"\uD83C\uDDF7\uD83C\uDDFA", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f7_1f1fc ,"\uD83C\uDDF7\uD83C\uDDFC", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f7_1f1f4 ,"\uD83C\uDDF7\uD83C\uDDF4", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f8_1f1fb ,"\uD83C\uDDF8\uD83C\uDDFB", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1fc_1f1f8 ,"\uD83C\uDDFC\uD83C\uDDF8", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f8_1f1f2 ,"\uD83C\uDDF8\uD83C\uDDF2", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f8_1f1f9 ,"\uD83C\uDDF8\uD83C\uDDF9", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f8_1f1e6 ,"\uD83C\uDDF8\uD83C\uDDE6", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f2_1f1f5 ,"\uD83C\uDDF2\uD83C\uDDF5", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f8_1f1ff ,"\uD83C\uDDF8\uD83C\uDDFF", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f8_1f1e8 ,"\uD83C\uDDF8\uD83C\uDDE8", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1e7_1f1f1 ,"\uD83C\uDDE7\uD83C\uDDF1", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f8_1f1f3 ,"\uD83C\uDDF8\uD83C\uDDF3", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f5_1f1f2 ,"\uD83C\uDDF5\uD83C\uDDF2", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1fb_1f1e8 ,"\uD83C\uDDFB\uD83C\uDDE8", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f0_1f1f3 ,"\uD83C\uDDF0\uD83C\uDDF3", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f1_1f1e8 ,"\uD83C\uDDF1\uD83C\uDDE8", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f7_1f1f8 ,"\uD83C\uDDF7\uD83C\uDDF8", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f8_1f1ec ,"\uD83C\uDDF8\uD83C\uDDEC", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f8_1f1fd ,"\uD83C\uDDF8\uD83C\uDDFD", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f8_1f1fe ,"\uD83C\uDDF8\uD83C\uDDFE", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f8_1f1f0 ,"\uD83C\uDDF8\uD83C\uDDF0", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f8_1f1ee ,"\uD83C\uDDF8\uD83C\uDDEE", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1fa_1f1f8 ,"\uD83C\uDDFA\uD83C\uDDF8", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f8_1f1e7 ,"\uD83C\uDDF8\uD83C\uDDE7", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f8_1f1e9 ,"\uD83C\uDDF8\uD83C\uDDE9", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f8_1f1f4 ,"\uD83C\uDDF8\uD83C\uDDF4", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f8_1f1f7 ,"\uD83C\uDDF8\uD83C\uDDF7", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f8_1f1f1 ,"\uD83C\uDDF8\uD83C\uDDF1", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f9_1f1ef ,"\uD83C\uDDF9\uD83C\uDDEF", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f9_1f1ed ,"\uD83C\uDDF9\uD83C\uDDED", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f9_1f1fc ,"\uD83C\uDDF9\uD83C\uDDFC", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f9_1f1ed ,"\uD83C\uDDF9\uD83C\uDDED", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f9_1f1fc ,"\uD83C\uDDF9\uD83C\uDDFC", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f9_1f1ff ,"\uD83C\uDDF9\uD83C\uDDFF", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f9_1f1ec ,"\uD83C\uDDF9\uD83C\uDDEC", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f9_1f1f0 ,"\uD83C\uDDF9\uD83C\uDDF0", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f9_1f1f4 ,"\uD83C\uDDF9\uD83C\uDDF4", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f9_1f1f9 ,"\uD83C\uDDF9\uD83C\uDDF9", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f9_1f1fb ,"\uD83C\uDDF9\uD83C\uDDFB", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f9_1f1f3 ,"\uD83C\uDDF9\uD83C\uDDF3", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f9_1f1f2 ,"\uD83C\uDDF9\uD83C\uDDF2", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f9_1f1f7 ,"\uD83C\uDDF9\uD83C\uDDF7", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1fa_1f1ec ,"\uD83C\uDDFA\uD83C\uDDEC", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1fa_1f1ff ,"\uD83C\uDDFA\uD83C\uDDFF", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1fa_1f1e6 ,"\uD83C\uDDFA\uD83C\uDDE6", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1fc_1f1eb ,"\uD83C\uDDFC\uD83C\uDDEB", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1fa_1f1fe ,"\uD83C\uDDFA\uD83C\uDDFE", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1eb_1f1f4 ,"\uD83C\uDDEB\uD83C\uDDF4", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1eb_1f1ef ,"\uD83C\uDDEB\uD83C\uDDEF", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f5_1f1ed ,"\uD83C\uDDF5\uD83C\uDDED", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1eb_1f1ee ,"\uD83C\uDDEB\uD83C\uDDEE", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1eb_1f1f0 ,"\uD83C\uDDEB\uD83C\uDDF0", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1eb_1f1f7 ,"\uD83C\uDDEB\uD83C\uDDF7", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1ec_1f1eb ,"\uD83C\uDDEC\uD83C\uDDEB", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f5_1f1eb ,"\uD83C\uDDF5\uD83C\uDDEB", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f9_1f1eb ,"\uD83C\uDDF9\uD83C\uDDEB", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1e8_1f1eb ,"\uD83C\uDDE8\uD83C\uDDEB", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f9_1f1e9 ,"\uD83C\uDDF9\uD83C\uDDE9", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f2_1f1ea ,"\uD83C\uDDF2\uD83C\uDDEA", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1e8_1f1ff ,"\uD83C\uDDE8\uD83C\uDDFF", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1e8_1f1f1 ,"\uD83C\uDDE8\uD83C\uDDF1", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1e8_1f1ed ,"\uD83C\uDDE8\uD83C\uDDED", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f8_1f1ea ,"\uD83C\uDDF8\uD83C\uDDEA", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f1_1f1f0 ,"\uD83C\uDDF1\uD83C\uDDF0", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1ea_1f1e8 ,"\uD83C\uDDEA\uD83C\uDDE8", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1ec_1f1f6 ,"\uD83C\uDDEC\uD83C\uDDF6", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1ea_1f1f7 ,"\uD83C\uDDEA\uD83C\uDDF7", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1ea_1f1ea ,"\uD83C\uDDEA\uD83C\uDDEA", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1ea_1f1f9 ,"\uD83C\uDDEA\uD83C\uDDF9", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1ff_1f1e6 ,"\uD83C\uDDFF\uD83C\uDDE6", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1ec_1f1f8 ,"\uD83C\uDDEC\uD83C\uDDF8", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1f8_1f1f8 ,"\uD83C\uDDF8\uD83C\uDDF8", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1ef_1f1f2 ,"\uD83C\uDDEF\uD83C\uDDF2", STANDARD)); id++;
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1ef_1f1f5 ,"\uD83C\uDDEF\uD83C\uDDF5", STANDARD)); id++;
        // This is the last STANDARD entry, with id 1069, which makes the list 1070 long. Its
        // increment leaves id at 1070, equal to the list size.
        emojis.get(STANDARD).add(new Emoji(id,R.drawable.emoji_1f1e6_1f1fa ,"\uD83C\uDDE6\uD83C\uDDFA", STANDARD)); id++;
        id++;
    }

    /**
     * Returns the list stored for category, or a new empty ArrayList when that key has none. The
     * stored list is the helper's own object, not a copy. Adding, removing or reordering through
     * the returned reference therefore changes what every later caller gets for that category. The
     * empty list for an unknown key is new on each call, so changes to it are not kept. For
     * example, getEmojisByCategory(FACES2) returns the 6-entry list, while getEmojisByCategory(3)
     * returns an empty list.
     */
    public List<Emoji> getEmojisByCategory(int category){
       // The int argument is boxed for the HashMap lookup. Any int is accepted, including
       // negatives, and a key that was never put yields null rather than an exception.
       List<Emoji> emojisReturn = emojis.get(category);
       // Null is turned into an empty list so callers can iterate it or call size() without a null
       // check. size() is 0 for every category the constructor skipped.
       if (emojisReturn == null) return new ArrayList<Emoji>();
       else                      return emojisReturn;
    }
}
