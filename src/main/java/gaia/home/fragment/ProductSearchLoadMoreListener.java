package gaia.home.fragment;

import com.lanrelor.loadmore.LoadMore;

    public final class ProductSearchLoadMoreListener implements
            LoadMore.LoadMoreListener
    {
	    private ProductSearchFragment fragment;

	    ProductSearchLoadMoreListener(
	            ProductSearchFragment productSearchFragment)
	    {
		    fragment = productSearchFragment;
	    }

	    @Override
        public void onLoadMore()
        {
            // Requests the next page with the stored keyword, and retry asks for that same next
            // page, the one that failed. Neither changes pageNum.
            ProductSearchFragment.loadProducts(fragment, fragment.getPageNum() + 1, fragment.getKeyword());
        }

        @Override
        public void onRetry()
        {
            ProductSearchFragment.loadProducts(fragment, fragment.getPageNum() + 1, fragment.getKeyword());
        }
    }
