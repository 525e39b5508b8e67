/*
 * Pull-to-refresh callback that, whatever arguments it gets, reloads page 1 with the fragment's
 * current keyword, which also resets the fragment's pageNum to 0.
 */
package gaia.home.fragment;

import gaia.util.Callback;

    final class ProductSearchRefreshListener<T> implements Callback<Object>
    {
	    private ProductSearchFragment fragment;

	    ProductSearchRefreshListener(ProductSearchFragment productSearchFragment)
	    {
		    fragment = productSearchFragment;
	    }

		// pull to refresh reloads the first page
		@Override
		public void accept(Object[] args) {
			ProductSearchFragment.loadProducts(fragment, 1, fragment.getKeyword());
		}
    }
