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

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.p_2;
import androidx.fragment.app.q_2;
import androidx.fragment.app.r_2;
import androidx.lifecycle.u_2;

import databinding.CheckOverlayGrantedFragmentBinding;

import internal.Intrinsics;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Screen with a button for opening settings. Its result launcher is registered in the constructor,
 * because registration is refused once the fragment is past creation.
 */
public final class CheckOverlayGrantedFragment extends Fragment
{
	public CheckOverlayGrantedFragmentBinding binding;

	public final ActivityResultLauncher<Intent> overlayLauncher;


	public CheckOverlayGrantedFragment()
	{
		super();
		// Registers the activity result launcher before the fragment is created
		contract.IntentResultContract resultContract = new contract.IntentResultContract();
		app.backup.PreferenceChangeCallback callback = new app.backup.PreferenceChangeCallback(this);
		p_2 registryProvider = new p_2(this);
		// Past creation, registration is refused, as the message explains.
		if(i_3 > 1)
		{
			throw new IllegalStateException("Fragment " + this
					+ " is attempting to registerForActivityResult after being created. Fragments must call registerForActivityResult() before they are created (i.e. initialization, onAttach(), or onCreate()).");
		}
		// The same reference goes to the pre-attach listener and to the launcher below, which ties
		// the registration to later launches.
		AtomicReference reference = new AtomicReference<>();
		q_2 preAttachedListener = new q_2(this, registryProvider, reference, resultContract, callback);
		// When i_3 is already non-negative, the listener runs at once. Otherwise it is queued in
		// e0.
		if(i_3 >= 0)
		{
			preAttachedListener.a();
		}
		else
		{
			e0.add(preAttachedListener);
		}
		// Final field, so it is assigned exactly once per instance, before any lifecycle callback.
		this.overlayLauncher = (ActivityResultLauncher<Intent>)(ActivityResultLauncher)new r_2(this, reference, resultContract);
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		// attachToRoot is false, so the view is returned without being added to container.
		View view = inflater.inflate(io.github.dorvazo.cliptank.R.layout.fragment_check_overlay_granted, container, false);
		int id = io.github.dorvazo.cliptank.R.id.button_open_settings;
		// Each required view is checked in turn. id keeps the last one tried, so the exception
		// names the missing view.
		Button button_open_settings = (Button)u_2.g(view, id);
		if(button_open_settings != null)
		{
			id = io.github.dorvazo.cliptank.R.id.text_view;
			TextView text_view = (TextView)u_2.g(view, id);
			if(text_view != null)
			{
				ConstraintLayout constraintLayout = (ConstraintLayout)view;
				this.binding = new CheckOverlayGrantedFragmentBinding(constraintLayout, button_open_settings, text_view);
				Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
				return constraintLayout;
			}
		}
		// Reached only when a required child view is missing.
		String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}


	@Override
	public void L()
	{
		// Clears binding. Using it before the next onCreateView throws NullPointerException.
		this.binding = null;
		this.M = true;
	}


	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		Intrinsics.checkNotNullParameter(view, "view");
		// binding was set by onCreateView, which throws rather than returning without it.
		Button button = this.binding.buttonOpenSettings;
		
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
		// Clears every entry, so this screen adds no menu items.
		menu.clear();
	}
}
