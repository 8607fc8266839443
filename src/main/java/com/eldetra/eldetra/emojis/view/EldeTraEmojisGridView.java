/*
 * Empty public class that declares no fields, constructors or methods.
 */
package com.eldetra.eldetra.emojis.view;

public class EldeTraEmojisGridView {
}
