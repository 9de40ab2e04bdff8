/*
 * Builds the about screen. onCreateView inflates the layout, finds four required child views and
 * wraps them with the root in a binding. onViewCreated then uses that binding to fill in the
 * version text and attach a click listener to the privacy button. The binding field is set in
 * onCreateView and set back to null in the L override, so onViewCreated depends on onCreateView
 * having run first. The options menu is emptied rather than filled.
 */
package io.github.dorvazo.cliptank;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.o_2;
import androidx.viewbinding.ViewBindings;

import databinding.AboutFragmentBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * {@link AboutFragment}
 * 
 * A screen fragment showing information about the application:
 * - app icon
 * - title
 * - current version
 * - "Privacy policy" button
 */
public final class AboutFragment extends o_2
{
	/**
	 * Null until onCreateView returns, and null again after L runs; onViewCreated reads it
	 * directly, so it must be set by then.
	 */
	public AboutFragmentBinding binding;



	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Inflate the layout for this fragment
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		View view = inflater.inflate(io.github.dorvazo.cliptank.R.layout.fragment_about, container, false);
		// The lookups are nested in a fixed order and reuse id, so after the first missing view id
		// still holds that view's resource ID and the exception below names exactly that view.
		int id = io.github.dorvazo.cliptank.R.id.button_privacy;
		Button button_privacy = (Button)ViewBindings.findChildViewById(view, id);
		if(button_privacy != null)
		{
			id = io.github.dorvazo.cliptank.R.id.image_view_app_icon;
			ImageView image_view_app_icon = (ImageView)ViewBindings.findChildViewById(view, id);
			if(image_view_app_icon != null)
			{
				id = io.github.dorvazo.cliptank.R.id.text_view_app_title;
				TextView text_view_app_title = (TextView)ViewBindings.findChildViewById(view, id);
				if(text_view_app_title != null)
				{
					id = io.github.dorvazo.cliptank.R.id.text_view_app_version;
					TextView text_view_app_version = (TextView)ViewBindings.findChildViewById(view, id);
					if(text_view_app_version != null)
					{
						// The inflated root is cast to ConstraintLayout, so a layout with another
						// root type would throw ClassCastException here.
						ConstraintLayout constraintLayout = (ConstraintLayout)view;
						this.binding = new AboutFragmentBinding(constraintLayout, button_privacy, image_view_app_icon, text_view_app_title, text_view_app_version);
						Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
						return constraintLayout;
					}
				}
			}
		}
		// Reached only when a lookup returned null; for example, if the title view is absent, id
		// equals R.id.text_view_app_title and its resource name is appended to the message.
		String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}


	@Override
	public void L()
	{
		this.binding = null;
		this.M = true;
	}


	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		Intrinsics.checkNotNullParameter(view, "view");
		// Formats the about_version string resource with the literal "1.0.3" as its single
		// argument.
		this.binding.textViewAppVersion.setText(getString(io.github.dorvazo.cliptank.R.string.about_version, "1.0.3"));
		Button button_privacy = this.binding.buttonPrivacy;
		
		button_privacy.setOnClickListener(new app.backup.PrivacyPolicyClickListener(this));
		
	}


	@Override
	public void I(Bundle savedInstanceState)
	{
		super.I(savedInstanceState);
		l0(true);
	}


	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
	{
		Intrinsics.checkNotNullParameter(menu, "menu");
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		// Removes every item already in the menu and inflates none, leaving it empty from this
		// fragment's side.
		menu.clear();
	}
}
