/*
 * Builds a screen with one button and one text view. onCreateView inflates the layout and binds
 * both required views, and onViewCreated attaches a click listener built around this fragment to
 * the button. The constructor registers an activity-result launcher for the StartActivityForResult
 * contract, whose callback also receives this fragment, and keeps it in a public final field. The
 * binding is set in onCreateView and cleared in the L override, and the options menu is emptied.
 */
package io.github.dorvazo.cliptank;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.o_2;
import androidx.viewbinding.ViewBindings;

import databinding.CheckOverlayGrantedFragmentBinding;

import kotlin.jvm.internal.Intrinsics;


public final class CheckOverlayGrantedFragment extends o_2
{
	/**
	 * Set by onCreateView and nulled by L; onViewCreated dereferences it directly.
	 */
	public CheckOverlayGrantedFragmentBinding binding;

	/**
	 * Takes an Intent as input; each result is delivered to the PreferenceChangeCallback built
	 * around this fragment.
	 */
	public final ActivityResultLauncher<Intent> overlayLauncher;


	public CheckOverlayGrantedFragment()
	{
		super();
		// Registers the activity result launcher before the fragment is created
		this.overlayLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
				(ActivityResultCallback)new app.backup.PreferenceChangeCallback(this));
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		View view = inflater.inflate(io.github.dorvazo.cliptank.R.layout.fragment_check_overlay_granted, container, false);
		// The two lookups share id, so when one fails id still names the missing view for the
		// exception below.
		int id = io.github.dorvazo.cliptank.R.id.button_open_settings;
		Button button_open_settings = (Button)ViewBindings.findChildViewById(view, id);
		if(button_open_settings != null)
		{
			id = io.github.dorvazo.cliptank.R.id.text_view;
			TextView text_view = (TextView)ViewBindings.findChildViewById(view, id);
			if(text_view != null)
			{
				// The inflated root must be a ConstraintLayout, or this cast throws
				// ClassCastException.
				ConstraintLayout constraintLayout = (ConstraintLayout)view;
				this.binding = new CheckOverlayGrantedFragmentBinding(constraintLayout, button_open_settings, text_view);
				Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
				return constraintLayout;
			}
		}
		// For example, if text_view is absent, id equals R.id.text_view and its resource name ends
		// the message.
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
		Button button = this.binding.buttonOpenSettings;
		
		// The listener is given this fragment, so it can reach the fragment's launcher and
		// binding.
		button.setOnClickListener(new app.backup.OverlayPermissionClickListener(this));
		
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
		// Clears all existing items and adds none.
		menu.clear();
	}
}
