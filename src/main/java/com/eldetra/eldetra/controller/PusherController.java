/*
 * Keeps one push-notification client per signed-in user and turns the events it receives into
 * app-wide broadcasts or selfie-emoji service work. Callers get the shared controller through
 * getInstance and call initPusher with the current user. initPusher builds the client, binds this
 * object for connection changes and subscribes it to the user's private channel. After that, every
 * subscribed event arrives in onEvent, which picks a payload type by event name, parses the JSON
 * with Gson and hands the result on. The static client and the channel name it was built for
 * decide whether a later initPusher call rebuilds anything.
 */
package com.eldetra.eldetra.controller;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.eldetra.eldetra.AppDelegate;
import com.eldetra.eldetra.model.chat.Chat;
import com.eldetra.eldetra.model.chat.NotificationChatUpdated;
import com.eldetra.eldetra.model.contact.NotificationContact;
import com.eldetra.eldetra.model.message.NotificationMessage;
import com.eldetra.eldetra.model.selfiemoji.Selfiemoji;
import com.eldetra.eldetra.model.selfiemoji.SelfiemojiError;
import com.eldetra.eldetra.model.user.UserInfo;
import com.eldetra.eldetra.singletons.EldeTraSingleton;
import com.eldetra.eldetra.utils.Constants;
import com.eldetra.eldetra.utils.Utils;
import com.pusher.client.Pusher;
import com.pusher.client.PusherOptions;
import com.pusher.client.channel.PrivateChannelEventListener;
import com.pusher.client.connection.ConnectionEventListener;
import com.pusher.client.connection.ConnectionState;
import com.pusher.client.connection.ConnectionStateChange;
import com.pusher.client.util.HttpAuthorizer;

import java.util.HashMap;

import org.parceler.Parcels;

public class PusherController implements PrivateChannelEventListener, ConnectionEventListener
{
    /**
     * Lazily created by getInstance and kept for the life of the process.
     */
    private static PusherController instance = null;
    /**
     * This field is static, so every PusherController shares one client. Once it is built,
     * initPusher builds another only when the user's channel changes.
     */
    private static Pusher pusher;
    /**
     * Channel name the current client was built for, compared in initPusher to detect a user
     * change.
     */
    private static String pusherChannelName;


    public final static String BROADCAST_PUSHER = "com.eldetra.eldetra.controllers.pusherBroadcast";
    public final static String BROADCAST_MSG = "MESSAGE";
    public final static String BROADCAST_RESPONSE= "RESPONSE";
    public final static String BROADCAST_NUM_CHARS = "CHARS";
    public final static String BROADCAST_CHAT= "CHAT";
    public final static String BROADCAST_CONTACT= "CONTACT";
    public final static String BROADCAST_UPDATE_CHAT_LANG= "UPDATE_CHAT_LANG";
    public final static String BROADCAST_UPDATE_CHAT_COST= "UPDATE_CHAT_COST";
    public final static String BROADCAST_MSG_UPDATE = "UPDATE_MESSAGE";
    public final static String BROADCAST_UPDATE_CONTACT= "UPDATE_CONTACT";

    /**
     * Application key passed to the client constructor.
     */
    private final String PUSHER_KEY = "YOUR_PUSHER_KEY";
    /**
     * Event names bound in initPusher and matched in onEvent; an event must be in both places to
     * be handled.
     */
    private final String  NEW_CHAT_EVENT = "new_chat_session";
    private final String  NEW_MSG_EVENT  = "new_chat_message";
    private final String  NEW_CONTACT_EVENT = "new_contact_request";
    private final String  CONTACT_RESPONSE_EVENT = "contact_request_update";
    private final String  NUM_CHARS_EVENT ="character_balance_update";
    private final String  CHAT_UPDATE_EVENT = "chat_session_update";
    private final String  CONTACT_UPDATE = "user_info_updated";

    private final String  MESSAGE_UPDATE_EVENT = "message_update";
    public final String SELFIEMOJI_ANDROID_READY = "selfimoji-android-ready";
    public final String SELFIEMOJI_READY = "selfimoji-ready";
    public final String SELFIEMOJI_DELETE = "selfimoji-delete";
    private final String  SELFIEMOJI_ERROR = "selfimoji-error";

    private final String JSON_DEV_TYPE= "device_type";
    private final String JSON_DEV_ID= "device_id";
    private final String JSON_API= "api_version";
    private final String JSON_LOGIN_TKN= "login_token";
    private final String JSON_USR_ID="user_id";
    private final String ANDROID = "android";

    //URL AUTH
    private static final String URL_ELDETRA_PUSHER_DEBUG = "http://preprod.app-backend.example/api/pusher_socket_auth";
    private static final String URL_ELDETRA_PUSHER_PRODUCT = "https://www.app-backend.example/api/pusher_socket_auth";

    private final String  CHANNEL = "private-notifications-";

    /**
     * Context from the first getInstance call; later calls do not replace it.
     */
    private Context ctx;
    private UserInfo userInfo;

    private long lastMessageId = 0;

    public static Pusher getPusher()
    {
        return pusher;
    }

    /**
     * Not synchronized, so two threads calling this at the same time can each create a controller.
     * The first caller's context is the one kept.
     */
    public static PusherController getInstance(Context ctx)
    {
        if (instance== null)
        {
            instance = new PusherController(ctx);
        }

        return instance;
    }

    public PusherController(Context contxt)
    {
        this.ctx = contxt;
    }

    /**
     * This does nothing when a client already exists for the same channel or userInfo is null.
     * userInfo is still stored either way, but for the same channel the auth parameters keep the
     * values captured when the client was first built.
     */
    public void initPusher(UserInfo userInfo)
    {
        Log.v("push_controller","initPusher");
        this.userInfo=userInfo;

        // userInfo is checked before getNameChannel runs because getNameChannel dereferences it. A
        // different user id tears down the old client so a new one can subscribe to that user's
        // channel.
        if(pusher!=null && userInfo!=null && !getNameChannel().equals(pusherChannelName))
        {
            pusher.disconnect();
            pusher = null;
        }

        if(pusher==null)
        {
            if(userInfo!=null)
            {
                // The authorizer posts to the backend to sign private-channel subscriptions. Its
                // query parameters come from userInfo at this moment.
                HttpAuthorizer authorizer = new HttpAuthorizer(Utils.WEBSERVICE_URL() + "/api/pusher_socket_auth");
                authorizer.setQueryStringParameters(getQueryString());


                PusherOptions options = new PusherOptions().setAuthorizer(authorizer).setEncrypted(Constants.SERVER_ENCRYPTED()).setHost(Constants.SERVER_HOST()).setWsPort(Constants.SERVER_PORT()).setWssPort(Constants.SERVER_PORT());
                pusher = new Pusher(PUSHER_KEY, options);
                // Recorded before connecting so the channel comparison in the next initPusher call
                // sees the name for this client.
                pusherChannelName = getNameChannel();
                pusher.getConnection().bind(ConnectionState.ALL, this);
                pusher.connect(this);


                // Private channels are authorized through the HttpAuthorizer set above. This
                // object receives every listed event through onEvent and also receives
                // subscription and auth callbacks.
                pusher.subscribePrivate(getNameChannel(), this,
                        NEW_CHAT_EVENT,
                        NEW_MSG_EVENT,
                        NEW_CONTACT_EVENT,
                        CONTACT_RESPONSE_EVENT,
                        NUM_CHARS_EVENT,
                        CHAT_UPDATE_EVENT,
                        CONTACT_UPDATE,
                        MESSAGE_UPDATE_EVENT,
						SELFIEMOJI_READY,
						SELFIEMOJI_ERROR,
						SELFIEMOJI_DELETE,
						SELFIEMOJI_ANDROID_READY);
            }
        }
    }

    /**
     * Requires userInfo to be non-null; for user_id 42 this returns "private-notifications-42".
     */
    private String getNameChannel() {
        return CHANNEL + userInfo.user_id;
    }

    /**
     * Builds the parameters the auth endpoint gets with each subscription request: device type,
     * device id, user id, login token and API version. Values are read when initPusher builds a
     * new client.
     */
    private HashMap<String,String> getQueryString()
    {
        HashMap<String,String>  q = new HashMap<String, String>();
        q.put(JSON_DEV_TYPE, ANDROID);
        q.put(JSON_DEV_ID, Utils.DEVICE_ID());
        q.put(JSON_USR_ID,String.valueOf(userInfo.user_id));
        q.put(JSON_LOGIN_TKN, userInfo.login_token);
        q.put(JSON_API,String.valueOf(Utils.API_VERSION()));
        return q;
    }

    private HashMap<String,String> getHeaders()
    {
        HashMap<String,String>  q = new HashMap<String, String>();
        q.put("application/json","Accept");
        q.put("application/json","Content-Type");
        return q;
    }

    /**
     * Requires a client from initPusher, since pusher is dereferenced without a check. Passing ALL
     * reports every connection state to this listener.
     */
    public void connect()
    {
        Log.v("pusher_", "connected");
        pusher.connect(this,ConnectionState.ALL);
    }

    /**
     * Keeps the client object, so connect or reConnectar can resume it, and initPusher for the
     * same user will not rebuild it.
     */
    public void disconnect()
    {
        if(pusher!=null)
        {
            pusher.disconnect();
            Log.v("pusher_", "disconnected");
        }
    }

    /**
     * Like connect, this needs an existing client, but it passes no listener.
     */
    public void reConnectar()
    {
        Log.v("pusher_","connecting");
        pusher.connect();
    }

    /**
     * Events are compared against the names subscribed in initPusher, and any other name is
     * ignored. Most branches turn the payload into an Intent broadcast with a Parceler-wrapped
     * model, so receivers must unwrap it with Parcels.
     */
    @Override
    public void onEvent( String channelName, String eventName, String data)
    {


        if(eventName.equals(CONTACT_UPDATE))
        {
            // Only this branch catches exceptions; a malformed payload here sends no broadcast.
            // Other branches let parse errors reach the client library's caller.
            try
            {
                NotificationContact nc = new Gson().fromJson(data, NotificationContact.class);
                AppDelegate.getInstance().sendBroadcast(new Intent().setAction("com.eldetra.eldetra.notification.profile_update").putExtra("contact", Parcels.wrap(nc)));
            }catch (Exception e)
            {

            }
        }
        else if(eventName.equals(MESSAGE_UPDATE_EVENT))
        {
            NotificationMessage nc = new Gson().fromJson(data, NotificationMessage.class);
            AppDelegate.getInstance().sendBroadcast(new Intent().setAction("com.eldetra.eldetra.notification.message_read_by_other").putExtra("data",Parcels.wrap(nc)));

        }
        else if(eventName.equals(CHAT_UPDATE_EVENT))
        {
            NotificationChatUpdated nc = new Gson().fromJson(data, NotificationChatUpdated.class);
            AppDelegate.getInstance().sendBroadcast(new Intent().setAction("com.eldetra.eldetra.notification.chat_updated").putExtra("data",Parcels.wrap(nc)));
        }
        else if(eventName.equals(NEW_MSG_EVENT))
        {
            NotificationMessage nm = new Gson().fromJson(data, NotificationMessage.class);
            // The only broadcast sent with a permission, so only receivers holding
            // Constants.BROADCAST_PERMISSION get new messages.
            AppDelegate.getInstance().sendBroadcast(new Intent().setAction("com.eldetra.eldetra.notification.new_message").putExtra("data",Parcels.wrap(nm)), Constants.BROADCAST_PERMISSION);
        }
        else if(eventName.equals(NEW_CHAT_EVENT))
        {
            Chat chat = new Gson().fromJson(data, Chat.class);
            AppDelegate.getInstance().sendBroadcast(new Intent().setAction("com.eldetra.eldetra.notification.new_chat").putExtra("chat",Parcels.wrap(chat)));
        }
        else if(eventName.equalsIgnoreCase(SELFIEMOJI_ANDROID_READY))
		{
			// Subscribers get the raw JSON before it is parsed, so they are notified even if
			// parsing below fails.
			EldeTraSingleton.getInstance().getSelfiemojiCreatedSubject().onNext(data);

			Gson gson = new Gson();
			Selfiemoji selfiemoji = gson.fromJson(data, Selfiemoji.class);
			com.eldetra.eldetra.selfiemoji.utils.Utils.startSelfiemojiDownloadIntentService(AppDelegate.getInstance().getApplicationContext(), selfiemoji, true, 1);
			Log.d("selfiemoji_pusher", SELFIEMOJI_ANDROID_READY + " - " + data);
		}
		else if(eventName.equals(SELFIEMOJI_READY))
		{
			Gson gson = new Gson();
			Selfiemoji selfiemoji = gson.fromJson(data, Selfiemoji.class);
			com.eldetra.eldetra.selfiemoji.utils.Utils.startSelfiemojiDownloadIntentService(AppDelegate.getInstance().getApplicationContext(), selfiemoji, true, 2);
			Log.d("selfiemoji_pusher", SELFIEMOJI_READY + " - " + data);

		}
		else if(eventName.equals(SELFIEMOJI_ERROR) || eventName.equals(SELFIEMOJI_DELETE))
		{
			Gson gson = new Gson();
			SelfiemojiError selfiemojiError = gson.fromJson(data, SelfiemojiError.class);
			Selfiemoji selfiemojiToDelte = new Selfiemoji();
			selfiemojiToDelte.setId(selfiemojiError.getSelfiemojiId());
			com.eldetra.eldetra.selfiemoji.utils.Utils.saveDeleteSelfiemojiInService(AppDelegate.getInstance().getApplicationContext(), selfiemojiToDelte, false);
			Log.d("selfiemoji_pusher", SELFIEMOJI_ERROR + " - " + data);
		}
    }


    @Override
    public void onAuthenticationFailure(String msg , Exception ex)
    {
    }

    @Override
    public void onSubscriptionSucceeded(String channelName)
    {
        // Logs the socket id the connection was given once the private channel is subscribed.
        Log.v("pusher_",pusher.getConnection().getSocketId());
    }
    @Override
    public void onConnectionStateChange(ConnectionStateChange change)
    {
        Log.v("pusher_","onConnectionStateChange: " + change.getCurrentState().name() );
    }

    @Override
    public void onError(String message, String code, Exception e)
    {
    }

    /**
     * Returns true while connecting or reconnecting as well, so callers should use it as "not
     * disconnected" rather than "ready". Requires an existing client.
     */
    public boolean isPusherConnected()
    {
        if(pusher.getConnection().getState() == ConnectionState.CONNECTED)
        {
            return true;
        }else if(pusher.getConnection().getState() == ConnectionState.CONNECTING || pusher.getConnection().getState() == ConnectionState.RECONNECTING )
        {
            return true;
        }else
            return false;
    }
}
