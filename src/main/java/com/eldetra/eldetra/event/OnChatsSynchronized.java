/*
 * An empty marker type with no fields, so only its type carries meaning.
 */
package com.eldetra.eldetra.event;

public class OnChatsSynchronized {
}
