package com.eldetra.eldetra.network.response;

/**
 * Like/Dislike Selfimoji response.
 */
public class SelfiemojiLikeUnlikeResponse {

    /**
     * Package-private with no accessor, so only this package can read it.
     */
    Status status;

}
