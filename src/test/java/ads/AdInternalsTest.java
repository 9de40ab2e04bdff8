/*
 * Exercises the ad helpers on in-memory inputs. A signals loader turns adapter statuses and cached
 * adapter versions into a JSON array, event parameters become a JSON call string, and two binder
 * endpoints are driven through real Parcels.
 */
package ads;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.Parcel;

import evritix.AdvertisingIdProxy;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdInternalsTest {

    @Test
    public void signalsLoaderBuildsItsJsonFromTheAdapterStatusesOnce() throws Exception {
        SignalsConfig config = new SignalsConfig();
        config.statuses.add(new AdapterStatusParcel("a", true, 12, "ok"));
        config.statuses.add(new AdapterStatusParcel("b", false, 0, "timeout"));
        AdapterCache cache = new AdapterCache();
        cache.adapters.put("a", new CachedAdapter(new AdapterVersion(1, 2, 3)));
        SignalsLoader loader = new SignalsLoader(config, cache);

        // Not initialized: nothing yet; the statuses are read once the status future completes.
        assertEquals(0, loader.toJsonArray().length());
        // Completing the status future is what lets the loader read config.statuses, and the array
        // keeps the order in which the statuses were added.
        config.statusFuture.setResult(null);
        JSONArray json = loader.toJsonArray();
        assertEquals(2, json.length());
        JSONObject first = json.getJSONObject(0);
        assertEquals("a", first.getString("name"));
        assertEquals("1.2.3", first.getString("version"));
        assertEquals(1, first.getInt("ready"));
        assertEquals(12, first.getInt("latency"));
        // Adapter b has no cache entry, so its version must be an empty string; getString would
        // throw if the key were absent.
        assertEquals("", json.getJSONObject(1).getString("version"));
        loader.populate(config.statuses);
        // Populating again with the same statuses must not add rows: the array still has two
        // entries.
        assertEquals(2, loader.toJsonArray().length());
    }

    @Test
    public void eventParamsBecomeAnEventCall() throws Exception {
        AdEventParams params = new AdEventParams("interstitial");
        params.objectId = 7L;
        params.event = "onAdLoaded";
        String call = AdEventParams.toJson(params);

        assertTrue(call.endsWith(");"));
        // The call text is a JSON object followed by ");", so dropping the last two characters
        // leaves JSON with exactly three keys, and the constructor argument becomes eventCategory.
        JSONObject json = new JSONObject(call.substring(0, call.length() - 2));
        assertEquals(7L, json.getLong("objectId"));
        assertEquals("interstitial", json.getString("eventCategory"));
        assertEquals("onAdLoaded", json.getString("event"));
        assertEquals(3, json.length());
    }

    @Test
    public void bindersCarryTheAdvertisingIdAndAdapterStatuses() throws Exception {
        String service = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
        Binder idService = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // enforceInterface throws unless the caller wrote this descriptor first, so every
                // proxy call must send the expected token.
                data.enforceInterface(service);
                reply.writeNoException();
                if (code == 1) reply.writeString("ad-id-1");
                else reply.writeInt(code == 6 ? 1 : data.readInt());
                return true;
            }
        };
        AdvertisingIdProxy proxy = new AdvertisingIdProxy(idService);
        assertEquals("ad-id-1", proxy.getAdvertisingId());
        assertTrue(proxy.isLimitAdTrackingEnabled());
        assertFalse(proxy.setLimitAdTracking(false));

        List<AdapterStatusParcel> received = new ArrayList<>();
        InitializationCallbackStub stub = new InitializationCallbackStub() {
            @Override
            public void onInitialized(List<AdapterStatusParcel> statuses) { received.addAll(statuses); }
        };
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
        data.writeTypedList(List.of(new AdapterStatusParcel("a", true, 5, "ok")));
        // Binder.transact rewinds data before dispatching, so no setDataPosition(0) is needed
        // after writing; the stub must unpack the typed list and hand it to onInitialized.
        assertTrue(stub.transact(1, data, reply, 0));
        assertEquals("a", received.get(0).adapterName);
        assertEquals(5, received.get(0).latency);
    }
}
