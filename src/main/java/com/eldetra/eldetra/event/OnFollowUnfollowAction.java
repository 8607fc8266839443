/*
 * Pairs a Status with a following flag; success becomes true only when status.code equals 200.
 */
package com.eldetra.eldetra.event;

import com.eldetra.eldetra.network.response.Status;

public class OnFollowUnfollowAction {

    public boolean success;
    public Status status;
    public boolean isFollowing;

    public OnFollowUnfollowAction(Status status, boolean isFollowing) {
        this.status = status;
        this.isFollowing = isFollowing;
        // Status must be non-null, since its code is read here.
        if(status.code == 200)
            success = true;
    }
}
