/*
 * Shows an icon that opens a link: setLink decides from the URL whether the view is visible, and a
 * tap passes the stored URL to whatever app handles ACTION_VIEW. Taps do nothing until setLink
 * accepts a link, since that is where the view registers itself as its own click listener.
 */
package com.eldetra.eldetra.widget.imageview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.eldetra.eldetra.AppDelegate;

//////////////////////////////////////////////////////////////////////////
/////               PUBLIC CLASS MLINKIMAGEVIEW                      /////
//////////////////////////////////////////////////////////////////////////

public class MLinkImageView extends ImageView implements View.OnClickListener
{
	//////////////////////////////////////////////////////////////////////
	/////                        ATTRIBUTES                          /////
	//////////////////////////////////////////////////////////////////////
	
	private static final String REGEX = "\\b(https?|ftp|file)://[-A-Z0-9+&@#/%?=~_|!:,.;]*[-A-Z0-9+&@#/%=~_|]";
	/**
	 * Holds the full URL after setLink accepts a link, and null after setLink is given a null or
	 * empty string.
	 */
	private String url = "";
	
	
	//////////////////////////////////////////////////////////////////////
	/////                     PUBLIC CONSTRUCTORS                    /////
	//////////////////////////////////////////////////////////////////////
	
	public MLinkImageView(Context context) 
	{
		super(context);
	}
	
	public MLinkImageView(Context context, AttributeSet attrs) 
	{
		super(context, attrs);
	}
	
	public MLinkImageView(Context context, AttributeSet attrs, int defStyle) 
	{
		super(context, attrs, defStyle);
	}
	
	//////////////////////////////////////////////////////////////////////
	/////                         PUBLIC METHODS                     /////
	//////////////////////////////////////////////////////////////////////
	
	public void setLink(String url, int resource_id)
	{
		// The raw argument is kept because this.url is overwritten by the stripping below and is
		// restored only when the link is accepted.
		String pure_url = url;
		this.url = (url == null || url.length() == 0) ? null : url;
		if(this.url != null)
		{
			// Strip the prefixes to check whether anything meaningful remains
			this.url = this.url.replace("https://www.twitter.com/", "");
			this.url = this.url.replace("http://", "");
			this.url = this.url.replace("https://", "");
			// This removes every occurrence of www, not only a leading one, so a URL made only of
			// a scheme and www strips to nothing and the icon is hidden.
			this.url = this.url.replace("www", "");
			
			if(this.url.length() > 0)
			{
				// Image, visibility and listener are set only for an accepted link, so a hidden
				// view keeps whatever image it already had.
				super.setImageResource(resource_id);
				setVisibility(View.VISIBLE);
				super.setOnClickListener(this);
				
				this.url = pure_url;
			}
			else
				setVisibility(View.GONE);
		}
		else
			setVisibility(View.GONE);

	}
	
	//////////////////////////////////////////////////////////////////////
	/////                      OVERRIDE METHODS                      /////
	//////////////////////////////////////////////////////////////////////

	@Override
	public void onClick(View v) 
	{
		if(url != null)
		{
			try
			{
				// FLAG_ACTIVITY_NEW_TASK lets startActivity launch from a context that is not an
				// Activity; failures such as no app handling the URI are caught and only printed.
				Intent browserIntent = new Intent(Intent.ACTION_VIEW);
				browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				browserIntent.setData(Uri.parse(url));
				AppDelegate.getInstance().startActivity(browserIntent);
			}
			catch(Exception ex)
			{
				ex.printStackTrace();
			}
		}
		
	}
}
