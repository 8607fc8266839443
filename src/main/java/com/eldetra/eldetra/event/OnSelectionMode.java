/*
 * Carries a single boolean, isSelectionMode, set from the constructor argument.
 */
package com.eldetra.eldetra.event;

public class OnSelectionMode {

    public boolean isSelectionMode = false;

    public OnSelectionMode(boolean isSelectionMode) {
        this.isSelectionMode = isSelectionMode;
    }
}
