/*
 * Maps the per-language popup texts of the JSON into one VersionLangText field per language and
 * returns one of them for a language code. The private fields are bound by Gson to the JSON key of
 * the same name, except the two Chinese variants, whose hyphenated keys are mapped with
 * @SerializedName. The String constants are the codes getTextByLang expects, and the
 * VersionTextsTypeDef annotation lets Android lint flag other literals passed to it.
 */
package com.eldetra.eldetra.model.versioncontrol;

import android.support.annotation.StringDef;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * No code in this class writes the fields, and most constants are read only through the switch, so
 * unused warnings are silenced for the whole class.
 */
@SuppressWarnings("unused")
public class VersionTextContent implements Serializable {

    // <editor-fold desc="String Constants Definition">

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({AR, CA, CS, DA, DE, EL, EN, ES, FI, FR, HE, HI, HR, HU, ID, IT,
            JA, KO, MS, NL, NN, PL, PT, RO, RU, SK, SV, TH, TR, ZH_HANS, ZH_HANT, UK, VI})
    public @interface VersionTextsTypeDef {
    }

    /**
     * The switch in getTextByLang compares each value with equals, so a caller must pass exactly
     * the same spelling and case; for example "EN" matches no case and takes the default branch.
     */
    public static final String AR = "ar";
    public static final String CA = "ca";
    public static final String CS = "cs";
    public static final String DA = "da";
    public static final String DE = "de";
    public static final String EL = "el";
    public static final String EN = "en";
    public static final String ES = "es";
    public static final String FI = "fi";
    public static final String FR = "fr";
    public static final String HE = "he";
    public static final String HI = "hi";
    public static final String HR = "hr";
    public static final String HU = "hu";
    public static final String ID = "id";
    public static final String IT = "it";
    public static final String JA = "ja";
    public static final String KO = "ko";
    public static final String MS = "ms";
    public static final String NL = "nl";
    public static final String NN = "nn";
    public static final String PL = "pl";
    public static final String PT = "pt";
    public static final String RO = "RO";
    public static final String RU = "ru";
    public static final String SK = "sk";
    public static final String SV = "sv";
    public static final String TH = "th";
    public static final String TR = "tr";
    public static final String ZH_HANS = "zh_hans";
    public static final String ZH_HANT = "zh-Hant";
    public static final String UK = "uk";
    public static final String VI = "vi";

    // </editor-fold>

    // <editor-fold desc="JSON Fields">
    private VersionLangText ar;
    private VersionLangText ca;
    private VersionLangText cs;
    private VersionLangText da;
    private VersionLangText de;
    private VersionLangText el;
    private VersionLangText en;
    private VersionLangText es;
    private VersionLangText fi;
    private VersionLangText fr;
    private VersionLangText he;
    private VersionLangText hi;
    private VersionLangText hr;
    private VersionLangText hu;
    private VersionLangText id;
    private VersionLangText it;
    private VersionLangText ja;
    private VersionLangText ko;
    private VersionLangText ms;
    private VersionLangText nl;
    private VersionLangText nn;
    private VersionLangText pl;
    private VersionLangText pt;
    private VersionLangText ro;
    private VersionLangText ru;
    private VersionLangText sk;
    private VersionLangText sv;
    private VersionLangText th;
    private VersionLangText tr;
    private VersionLangText uk;
    private VersionLangText vi;

    /**
     * A hyphen cannot appear in a Java identifier, so these two fields take their JSON keys from
     * the annotation.
     */
    @SerializedName("zh-Hans")
    private VersionLangText zhHans;

    @SerializedName("zh-Hant")
    private VersionLangText zhHant;

    // </editor-fold>

    public VersionTextContent() {
    }

    /**
     * Get the text with the lang passed.
     *
     * @param lang of the text we want to get
     * @return VersionLangText object
     */
    public VersionLangText getTextByLang(@VersionTextContent.VersionTextsTypeDef String lang) {
        // The switch below chooses this value and it is returned as is, so it can be null when the
        // JSON held no entry for the chosen language.
        VersionLangText langText;

        // A switch on a String matches by hashCode and then equals, and a null lang throws
        // NullPointerException before any case is tried.
        switch (lang) {
            case ZH_HANS:
                langText = zhHans;
                break;
            case ZH_HANT:
                langText = zhHant;
                break;
            case HR:
                langText = hr;
                break;
            case DA:
                langText = da;
                break;
            case EN:
                langText = en;
                break;
            case FI:
                langText = fi;
                break;
            case DE:
                langText = de;
                break;
            case HI:
                langText = hi;
                break;
            case HU:
                langText = hu;
                break;
            case JA:
                langText = ja;
                break;
            case MS:
                langText = ms;
                break;
            case NN:
                langText = nn;
                break;
            case PL:
                langText = pl;
                break;
            case RU:
                langText = ru;
                break;
            case SK:
                langText = sk;
                break;
            case SV:
                langText = sv;
                break;
            case TH:
                langText = th;
                break;
            case UK:
                langText = uk;
                break;
            case AR:
                langText = ar;
                break;
            case CA:
                langText = ca;
                break;
            case CS:
                langText = cs;
                break;
            case NL:
                langText = nl;
                break;
            case FR:
                langText = fr;
                break;
            case EL:
                langText = el;
                break;
            case HE:
                langText = he;
                break;
            case ID:
                langText = id;
                break;
            case IT:
                langText = it;
                break;
            case KO:
                langText = ko;
                break;
            case PT:
                langText = pt;
                break;
            case RO:
                langText = ro;
                break;
            case ES:
                langText = es;
                break;
            case TR:
                langText = tr;
                break;
            case VI:
                langText = vi;
                break;
            default:
                // Any code not listed above, such as "pt-BR" or a bare "zh", falls back to
                // English, and that field can itself be null.
                langText = en;
        }

        return langText;
    }

}
