package gaia.home.fragment;

import com.lanrelor.loadmore.LoadMore;

    public final class PresaleLoadMoreListener implements LoadMore.LoadMoreListener
    {
	    private AppointmentFragment fragment;

	    PresaleLoadMoreListener(AppointmentFragment appointmentFragment)
	    {
		    fragment = appointmentFragment;
	    }

	    @Override
        public void onLoadMore()
        {
            // Load more and retry both ask for the page after the last one that loaded. The page
            // is stored only on success, so retry repeats the page that failed.
            AppointmentFragment.loadPage(fragment, AppointmentFragment.getPage(fragment) + 1);
        }

        @Override
        public void onRetry()
        {
            AppointmentFragment.loadPage(fragment, AppointmentFragment.getPage(fragment) + 1);
        }
    }
