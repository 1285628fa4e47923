package app.drawing;

import java.util.Arrays;
import java.util.List;

/**
 * The two-colour gradients of the icon styles, six hex digits without '#' each, by the palette
 * index an icon gives in setColorForIP13 (0 to 44). Entries 43 and 44 are the two grey pairs
 * that the styles choose between by colour mode.
 */
public final class ColorPalette {

    /** Background gradients: a saturated colour running into a darker neighbouring hue. */
    public static final List<String[]> palette = Arrays.asList(new String[][]{
            {"D93636", "804013"}, {"D94D36", "804F13"}, {"D96436", "805F13"}, {"D97A36", "806E13"}, {"D99136", "807D13"},
            {"D9A836", "738013"}, {"D9BE36", "648013"}, {"D9D536", "558013"}, {"C6D936", "468013"}, {"AFD936", "378013"},
            {"98D936", "278013"}, {"82D936", "188013"}, {"6BD936", "13801D"}, {"54D936", "13802C"}, {"3ED936", "13803B"},
            {"36D945", "13804A"}, {"36D95C", "138059"}, {"36D973", "138069"}, {"36D989", "138078"}, {"36D9A0", "137880"},
            {"36D9B7", "136980"}, {"36D9CD", "135A80"}, {"36CDD9", "134B80"}, {"36B7D9", "133C80"}, {"36A0D9", "132D80"},
            {"3689D9", "131D80"}, {"3673D9", "181380"}, {"365CD9", "271380"}, {"3645D9", "361380"}, {"3E36D9", "451380"},
            {"5436D9", "541380"}, {"6B36D9", "641380"}, {"8236D9", "731380"}, {"9836D9", "80137D"}, {"AF36D9", "80136E"},
            {"C636D9", "80135F"}, {"D936D5", "801350"}, {"D936BE", "801341"}, {"D936A8", "801332"}, {"D93691", "801322"},
            {"D9367A", "801313"}, {"D93664", "802213"}, {"D9364D", "803113"}, {"616161", "212121"}, {"455A64", "263238"}
    });

    /** Glyph gradients (styles 12 and 18): a pale colour running into a brighter neighbouring hue. */
    public static final List<String[]> paletteList = Arrays.asList(new String[][]{
            {"FFB2B2", "F29D61"}, {"FFBDB2", "F2B261"}, {"FFC8B2", "F2C661"}, {"FFD3B2", "F2DA61"}, {"FFDDB2", "F2EF61"},
            {"FFE8B2", "E2F261"}, {"FFF3B2", "CDF261"}, {"FFFDB2", "B9F261"}, {"F6FFB2", "A5F261"}, {"EBFFB2", "91F261"},
            {"E1FFB2", "7CF261"}, {"D6FFB2", "68F261"}, {"CBFFB2", "61F26E"}, {"C1FFB2", "61F282"}, {"B6FFB2", "61F297"},
            {"B2FFBA", "61F2AB"}, {"B2FFC4", "61F2BF"}, {"B2FFCF", "61F2D4"}, {"B2FFDA", "61F2E8"}, {"B2FFE4", "61E8F2"},
            {"B2FFEF", "61D4F2"}, {"B2FFFA", "61C0F2"}, {"B2FAFF", "61ACF2"}, {"B2EFFF", "6197F2"}, {"B2E4FF", "6183F2"},
            {"B2DAFF", "616FF2"}, {"B2CFFF", "6761F2"}, {"B2C4FF", "7C61F2"}, {"B2BAFF", "9061F2"}, {"B6B2FF", "A461F2"},
            {"C1B2FF", "B961F2"}, {"CBB2FF", "CD61F2"}, {"D6B2FF", "E161F2"}, {"E1B2FF", "F261EF"}, {"EBB2FF", "F261DB"},
            {"F6B2FF", "F261C7"}, {"FFB2FD", "F261B2"}, {"FFB2F3", "F2619E"}, {"FFB2E8", "F2618A"}, {"FFB2DD", "F26175"},
            {"FFB2D3", "F26161"}, {"FFB2C8", "F27561"}, {"FFB2BD", "F28961"}, {"FFFFFF", "BDBDBD"}, {"ECEFF1", "90A4AE"}
    });

    /**
     * Private: only the two static lists are meant for use. Both lists have 45 entries, so one
     * index from 0 to 44 is valid in each. Arrays.asList returns fixed-size lists, so set works
     * but add or remove throws UnsupportedOperationException, and the inner arrays can still be
     * changed in place.
     */
    private ColorPalette() {
    }
}
