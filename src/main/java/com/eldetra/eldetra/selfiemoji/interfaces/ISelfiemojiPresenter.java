/*
 * Empty interface for the selfiemoji presenter that declares no methods.
 */
package com.eldetra.eldetra.selfiemoji.interfaces;

public interface ISelfiemojiPresenter {

}
