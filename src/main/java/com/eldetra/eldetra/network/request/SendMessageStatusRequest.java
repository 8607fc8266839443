/*
 * Reports one status either for a single message, whose id is wrapped in a new list, or for a list
 * of message ids. Status 3 becomes "read" and status 2 becomes "received"; any other value leaves
 * status null.
 */
package com.eldetra.eldetra.network.request;

import com.eldetra.eldetra.model.message.Message;

import java.util.ArrayList;
import java.util.List;

public class SendMessageStatusRequest extends BaseRequest {

    public List<Integer> message_id;
    public String status;

    public SendMessageStatusRequest(Message m, int messageStatus) {
        prepare();

        message_id = new ArrayList<>();
        message_id.add(m.id);

        if (messageStatus == 3) {
            status = "read";
        } else if (messageStatus == 2) {
            status = "received";
        }
    }

    public SendMessageStatusRequest(List<Integer> ids, int messageStatus) {
        prepare();

        // The caller's list is stored by reference, so later changes to it also change this
        // request.
        message_id = ids;

        if (messageStatus == 3) {
            status = "read";
        } else if (messageStatus == 2) {
            status = "received";
        }
    }
}
