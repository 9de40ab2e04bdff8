/*
 * Supplies a fragment's argument Bundle as a no-argument function, which DetailFragment's
 * NavArgsLazy calls to build its navigation arguments.
 */
package io.github.dorvazo.cliptank.detail;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda<Bundle> implements Function0<Bundle> {
    public final Fragment fragment;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Bundle invoke() {
        Bundle arguments = this.fragment.getArguments();
        // A missing Bundle is an error rather than an empty result, and the message names the
        // fragment through its toString.
        if (arguments == null) {
            StringBuilder message = new StringBuilder();
            message = message.append("Fragment ");
            Fragment owner = this.fragment;
            throw new IllegalStateException(message.append(owner).append(" has null arguments").toString());
        } else {
            return arguments;
        }
    }
}
