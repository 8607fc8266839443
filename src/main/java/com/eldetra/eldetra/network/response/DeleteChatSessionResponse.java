/*
 * Empty response type that declares no fields or methods.
 */
package com.eldetra.eldetra.network.response;

public class DeleteChatSessionResponse {

}
