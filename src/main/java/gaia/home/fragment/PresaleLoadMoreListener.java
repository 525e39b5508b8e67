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
            // Load more asks for the page after the current one, while retry re-sets the unchanged
            // page.
            AppointmentFragment.setPage(fragment, AppointmentFragment.getPage(fragment) + 1);
        }

        @Override
        public void onRetry()
        {
            AppointmentFragment.setPage(fragment, AppointmentFragment.getPage(fragment));
        }
    }
