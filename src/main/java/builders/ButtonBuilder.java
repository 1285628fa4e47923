package builders;

import android.os.Bundle;

/**
 * Makes the extras handed to a feature screen that HexUtil.openFeature opens.
 */
public final class ButtonBuilder {

    private ButtonBuilder() {
    }

    /** A new, empty set of extras. */
    public static Bundle create() {
        // A new Bundle on every call, so two screens never share extras.
        return new Bundle();
    }
}
