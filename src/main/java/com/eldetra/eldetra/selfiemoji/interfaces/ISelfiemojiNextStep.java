/*
 * Callback interface with one no-argument method, onNextStep, for implementers.
 */
package com.eldetra.eldetra.selfiemoji.interfaces;

public interface ISelfiemojiNextStep {
    void onNextStep();
}
