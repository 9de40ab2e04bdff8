/*
 * Round-trips ExtendableSavedState, StringPair and StringIntPair through Parcels and checks that
 * each comes back with equal contents.
 */
package app.state;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.os.Parcel;

import app.parcel.StringIntPair;
import app.parcel.StringPair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SavedStateParcelTest {

    @Test
    public void savedStateAndPairsRoundTripThroughAParcel() {
        Parcel source = Parcel.obtain();
        // The test passes only if createFromParcel reads this hand-written layout in order: a null
        // parcelable, a count, the keys, then the bundles.
        source.writeParcelable(null, 0);
        source.writeInt(2);
        source.writeStringArray(new String[] {"list", "form"});
        Bundle list = new Bundle();
        list.putInt("scroll", 42);
        Bundle form = new Bundle();
        form.putString("text", "memo");
        source.writeTypedArray(new Bundle[] {list, form}, 0);
        source.setDataPosition(0);
        ExtendableSavedState state = ExtendableSavedState.CREATOR.createFromParcel(source);

        // Writing the state out and reading it back must give the same two keyed bundles.
        ExtendableSavedState copy = ExtendableSavedState.CREATOR.createFromParcel(roundTrip(p -> state.writeToParcel(p, 0)));
        assertEquals(2, copy.states.size());
        assertEquals(42, copy.states.get("list").getInt("scroll"));
        assertEquals("memo", copy.states.get("form").getString("text"));

        // A null second value must survive the trip.
        StringPair pair = StringPair.CREATOR.createFromParcel(roundTrip(p -> new StringPair("a", null).writeToParcel(p, 0)));
        assertEquals("a", pair.first);
        assertEquals(null, pair.second);
        StringIntPair intPair = StringIntPair.CREATOR.createFromParcel(roundTrip(p -> new StringIntPair("b", 7).writeToParcel(p, 0)));
        assertEquals("b", intPair.first);
        assertEquals(7, intPair.second);
    }

    static Parcel roundTrip(java.util.function.Consumer<Parcel> writer) {
        Parcel parcel = Parcel.obtain();
        writer.accept(parcel);
        // Writing leaves the position at the end, so without this rewind createFromParcel would
        // start reading past the data.
        parcel.setDataPosition(0);
        return parcel;
    }
}
