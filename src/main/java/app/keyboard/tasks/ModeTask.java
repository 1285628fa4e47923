/*
 * Base for list pages whose integer mode decides what populateList puts in items and how
 * finishing, back presses and dismissal move between pages. Mode 0 adds the numbers 1 to 51, mode
 * 1 adds language entries through CurveHelper.addLanguage, mode 2 adds 0 to 152 and then updates
 * ConfigManager, and every other mode adds font asset paths. Navigation goes through
 * Launcher.instance. Wherever the language-changed preference is read and is true, the launcher
 * restarts.
 */
package app.keyboard.tasks;

import com.lw.homelauncher.Launcher;
import com.lw.homelauncher.R;
import com.lw.homelauncher.customkeyboard.CurveHelper;

import config.ConfigManager;

import java.util.ArrayList;

import pages.BasePage;

import app.util.HexUtil;

public abstract class ModeTask extends BasePage {
    /**
     * Raw list whose element type depends on mode: Integer for modes 0 and 2, String font paths
     * for modes above 2, and whatever CurveHelper.addLanguage adds for mode 1. It is never cleared
     * here, so calling populateList twice appends a second copy.
     */
    public final ArrayList items;
    public final int mode;

    public ModeTask(int mode) {
        this.items = new ArrayList();
        this.mode = mode;
    }

    /**
     * Mode 0 closes the current page and shows the previous one. Every other mode restarts the
     * launcher if the language-changed flag is set, and otherwise shows the previous page without
     * calling dismissPage.
     */
    public final void finishSetup() {
        switch (this.mode) {
            case 0:
                Launcher.instance.dismissPage();
                Launcher.instance.showPreviousPage();
                break;
            default:
                if (this.prefs.getBoolean(R.string.pref_key__is_language_changed, false)) {
                    Launcher.instance.restart();
                } else {
                    Launcher.instance.showPreviousPage();
                }
        }

    }


    /**
     * Returns whether the back press was consumed. Mode 0 dismisses the page yet returns false
     * through the final return. Mode 1 returns true after restarting or going back. Mode 2 does
     * nothing and returns false. Any other mode dismisses, goes back and returns true.
     */
    public final boolean handleBack() {
        switch (this.mode) {
            case 0:
                Launcher.instance.dismissPage();
                break;
            case 1:
                if (this.prefs.getBoolean(R.string.pref_key__is_language_changed, false)) {
                    Launcher.instance.restart();
                } else {
                    Launcher.instance.showPreviousPage();
                }

                return true;
            case 2:
                return false;
            default:
                Launcher.instance.dismissPage();
                Launcher.instance.showPreviousPage();
                return true;
        }

        return false;
    }

    /**
     * Every mode calls HexUtil.refresh, and the result is always false. Mode 1 first restarts the
     * launcher when the language-changed flag is true, then still refreshes.
     */
    public final boolean dismissStep() {
        switch (this.mode) {
            case 0:
                HexUtil.refresh();
                break;
            case 1:
                if (this.prefs.getBoolean(R.string.pref_key__is_language_changed, false)) {
                    Launcher.instance.restart();
                }

                HexUtil.refresh();
                break;
            case 2:
                HexUtil.refresh();
                break;
            default:
                HexUtil.refresh();
        }

        return false;
    }

    /**
     * Non-final hook that returns handleBack's answer by default, so a subclass can change back
     * handling while handleBack itself stays final.
     */
    public boolean shouldHandleBack() {
        return handleBack();
    }

    /**
     * Each branch calls initViews first and then appends to items without clearing it.
     */
    public final void populateList() {
        switch (this.mode) {
            case 0:
                this.initViews();
                // Appends 1 through 51, so the list holds 51 values and items.get(i) is i + 1.
                this.items.add(1);
                this.items.add(2);
                this.items.add(3);
                this.items.add(4);
                this.items.add(5);
                this.items.add(6);
                this.items.add(7);
                this.items.add(8);
                this.items.add(9);
                this.items.add(10);
                this.items.add(11);
                this.items.add(12);
                this.items.add(13);
                this.items.add(14);
                this.items.add(15);
                this.items.add(16);
                this.items.add(17);
                this.items.add(18);
                this.items.add(19);
                this.items.add(20);
                this.items.add(21);
                this.items.add(22);
                this.items.add(23);
                this.items.add(24);
                this.items.add(25);
                this.items.add(26);
                this.items.add(27);
                this.items.add(28);
                this.items.add(29);
                this.items.add(30);
                this.items.add(31);
                this.items.add(32);
                this.items.add(33);
                this.items.add(34);
                this.items.add(35);
                this.items.add(36);
                this.items.add(37);
                this.items.add(38);
                this.items.add(39);
                this.items.add(40);
                this.items.add(41);
                this.items.add(42);
                this.items.add(43);
                this.items.add(44);
                this.items.add(45);
                this.items.add(46);
                this.items.add(47);
                this.items.add(48);
                this.items.add(49);
                this.items.add(50);
                this.items.add(51);
                break;
            case 1:
                this.initViews();
                // Each call passes a display label, a locale code in Android resource-qualifier
                // form such as zh-rCN, and the list to append to. There are 42 calls in all, made
                // in the order written.
                CurveHelper.addLanguage("\u0627\u0644\u0639\u0631\u0628\u064a\u0629(Arabic) ", "ar", this.items);
                CurveHelper.addLanguage("Az\u0259rbaycan (Azerbaijani)", "az", this.items);
                CurveHelper.addLanguage("\u7b80\u4f53\u4e2d\u6587 (Chinese simplified)", "zh-rCN", this.items);
                CurveHelper.addLanguage("\u4e2d\u570b\u50b3\u7d71\u7684 (Chinese traditional)", "zh-rTW", this.items);
                CurveHelper.addLanguage("Hrvatski (Croatian)", "hr", this.items);
                CurveHelper.addLanguage("\u010de\u0161tina (Czech)", "cs", this.items);
                CurveHelper.addLanguage("dansk (Danish)", "da", this.items);
                CurveHelper.addLanguage("English", "en", this.items);
                CurveHelper.addLanguage("Pilipino (Filipino)", "fil", this.items);
                CurveHelper.addLanguage("Vied\u00e4 loppuun (Finish)", "fi", this.items);
                CurveHelper.addLanguage("fran\u00e7ais (French)", "fr", this.items);
                CurveHelper.addLanguage("\u10e5\ufffd?\u10e0\u10d7\u10e3\u10da\u10d8 (Georgian)", "ka", this.items);
                CurveHelper.addLanguage("Deutsche (German)", "de", this.items);
                CurveHelper.addLanguage("\u03b5\u03bb\u03bb\u03b7\u03bd\u03b9\u03ba\u03ac (Greek)", "el", this.items);
                CurveHelper.addLanguage("\u05e2\u05b4\u05d1\u05e8\u05b4\u05d9\u05ea (Hebrew)", "iw", this.items);
                CurveHelper.addLanguage("\u0939\u093f\u0902\u0926\u0940 (Hindi)", "hi", this.items);
                CurveHelper.addLanguage("Magyar (Hungarian)", "hu", this.items);
                CurveHelper.addLanguage("bahasa Indonesia (Indonesian)", "in", this.items);
                CurveHelper.addLanguage("italiano (Italian)", "it", this.items);
                CurveHelper.addLanguage("\u65e5\u672c\u8a9e (Japanese)", "ja", this.items);
                CurveHelper.addLanguage("\ud55c\uad6d\uc5b4 (Korean)", "ko", this.items);
                CurveHelper.addLanguage("\u0ea5\u0eb2\u0ea7 (Lao)", "lo", this.items);
                CurveHelper.addLanguage("Latvietis (Latvian)", "lv", this.items);
                CurveHelper.addLanguage("Lietuvis (Lithuanian)", "lt", this.items);
                CurveHelper.addLanguage("\u041c\u0430\u043a\u0435\u0434\u043e\u043d\ufffd?\u043a\u0438 (Macedonian)", "mk", this.items);
                CurveHelper.addLanguage("Melayu (Malay)", "ms", this.items);
                CurveHelper.addLanguage("norsk (Norwegian)", "no", this.items);
                CurveHelper.addLanguage("\ufffd?\u0627\u0631\u0633\u06cc(Persian)", "fa", this.items);
                CurveHelper.addLanguage("Polskie (Polish)", "pl", this.items);
                CurveHelper.addLanguage("portugu\u00eas (Portugues)", "pt", this.items);
                CurveHelper.addLanguage("Rom\u00e2n\u0103 (Romanian)", "ro", this.items);
                CurveHelper.addLanguage("\u0440\u0443\ufffd?\ufffd?\u043a\u0438\u0439 (Russian)", "ru", this.items);
                CurveHelper.addLanguage("\u0421\u0440\u043f\ufffd?\u043a\u0438 (Serbian)", "sr", this.items);
                CurveHelper.addLanguage("slovensk\u00fd (Slovak)", "sk", this.items);
                CurveHelper.addLanguage("svenska (Swedish)", "sv", this.items);
                CurveHelper.addLanguage("\u0ba4\u0bae\u0bbf\u0bb4\ufffd? (Tamil)", "ta", this.items);
                CurveHelper.addLanguage("\u0c24\u0c46\u0c32\ufffd?\u0c17\ufffd? (Telugu)", "te", this.items);
                CurveHelper.addLanguage("Espa\u00f1ol (Spanish)", "es", this.items);
                CurveHelper.addLanguage("\u0e44\u0e17\u0e22 (Thai)", "th", this.items);
                CurveHelper.addLanguage("T\u00fcrk (Turkish)", "tr", this.items);
                CurveHelper.addLanguage("\u0443\u043a\u0440\u0430\u0457\u043d\ufffd?\u044c\u043a\u0438\u0439 (Ukrainian)", "uk", this.items);
                CurveHelper.addLanguage("Ti\u1ebfng Vi\u1ec7t (Vietnamese)", "vi", this.items);
                break;
            case 2:
                this.initViews();
                // The bound is inclusive, so 0 through 152 gives 153 values, each equal to its own
                // index.
                for (int i = 0; i <= 152; i++) {
                    this.items.add(i);
                }
                // Runs only in this mode and only after the list is filled.
                ConfigManager.getInstance().update();
                break;
            default:
                this.initViews();
                // Relative asset paths under fonts/, nine in all. Each path's list index matches
                // its position in this sequence.
                this.items.add("fonts/Alata-Regular.ttf");
                this.items.add("fonts/ZCOOLQingKeHuangYou-Regular.ttf");
                this.items.add("fonts/Lato-Regular.ttf");
                this.items.add("fonts/tp_dot.ttf");
                this.items.add("fonts/Quicksand-Bold.ttf");
                this.items.add("fonts/OpenSans-SemiBold.ttf");
                this.items.add("fonts/Lora-VariableFont_wght.ttf");
                this.items.add("fonts/Roboto-Regular.ttf");
                this.items.add("fonts/Montserrat-Regular.ttf");
        }
    }


}
