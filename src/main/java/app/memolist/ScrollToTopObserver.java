/*
 * Reacts to a Boolean from LiveData by moving the fragment's RecyclerView to position 0; a false
 * value leaves the scroll position as it is.
 */
package app.memolist;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

import databinding.MemoListBinding;

import io.github.dorvazo.cliptank.memo_list.MemoListFragment;

public final class ScrollToTopObserver implements Observer<Object> {
   public final MemoListFragment fragment;

   public ScrollToTopObserver(MemoListFragment fragment) {
      this.fragment = fragment;
   }

   // Scrolls the list back to the first row when the observed flag is set.
   @Override
   public final void onChanged(Object value) {
      MemoListFragment fragment = this.fragment;
      Boolean scrollToTop = (Boolean) value;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      // A null emission fails this check and throws, so the source must emit only true or false.
      Intrinsics.checkNotNullExpressionValue(scrollToTop, "it");
      if (scrollToTop) {
         MemoListBinding binding = fragment.binding;
         // binding must still be set, so the flag should arrive only while the fragment's view
         // exists.
         Intrinsics.checkNotNull(binding);
         binding.recyclerView.scrollToPosition(0);
      }

   }
}
