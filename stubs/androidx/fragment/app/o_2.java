// Thin class under a minified name: androidx.fragment.app.Fragment (fragment 1.3.6). The minified lifecycle
// hooks (K onCreateView, L onDestroyView, Q onPause, T onResume, V onStart, W onStop, X onViewCreated,
// I onCreate) are called from the real callbacks; M stands for the super-call flag mCalled (private).
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

public class o_2 extends Fragment {
    /**
     * M is a plain field in this stub: nothing here reads or sets it, while Fragment's own private
     * mCalled is set by the super calls in the overrides below.
     */
    public boolean M;

    public View K(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
    public void L() {}
    public void Q() {}
    public void T() {}
    public void V() {}
    public void W() {}
    public void X(View view, Bundle savedInstanceState) {}
    public void I(Bundle savedInstanceState) {}

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return K(inflater, container, savedInstanceState);
    }
    @Override public void onViewCreated(View view, Bundle savedInstanceState) { X(view, savedInstanceState); }
    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); I(savedInstanceState); }
    @Override public void onDestroyView() { super.onDestroyView(); L(); }
    @Override public void onPause() { super.onPause(); Q(); }
    @Override public void onResume() { super.onResume(); T(); }
    @Override public void onStart() { super.onStart(); V(); }
    @Override public void onStop() { super.onStop(); W(); }

    public final androidx.fragment.app.FragmentActivity m() { return getActivity(); }
    public final androidx.fragment.app.FragmentActivity d0() { return requireActivity(); }
    public final Context f0() { return requireContext(); }
    public final Context o() { return getContext(); }
    public final FragmentManager n() { return getChildFragmentManager(); }
    public final String x(int resId) { return getString(resId); }
    public final String y(int resId, Object... args) { return getString(resId, args); }
    public final LifecycleOwner A() { return getViewLifecycleOwner(); }
    public final void l0(boolean hasMenu) { setHasOptionsMenu(hasMenu); }
    public final void o0(Intent intent) { startActivity(intent); }
    public final void j0(Bundle args) { setArguments(args); }
}
