package io.github.dorvazo.cliptank.intent_receive_activity;

import intentreceive.BaseIntentReceiveActivity;

/**
 * 他のアプリからのIntentを受け取るActivity
 */
public final class IntentReceiveSendActivity extends BaseIntentReceiveActivity {
}
