/*
 * Tests the paging view model's order of loading. The cached list is emitted first, then the
 * network page replaces it, the next page number advances and the page is written to the app's
 * disk cache under the view model's key. A second test shows that a DiskLruCacheHelper which
 * cannot open its directory returns null on reads, counts zero and ignores writes without
 * throwing.
 */
package com.dorriza.base.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorriza.base.BaseApp;
import com.dorriza.base.TestApp;
import com.dorriza.base.network.api.ApiResponse;
import com.dorriza.base.utils.DiskLruCacheHelper;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import paging.PageData;
import paging.PageKey;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class BasePagingViewModelTest {

    @Test
    public void showsTheCacheFirstThenThePageFromTheNetworkAndCachesIt() throws Exception {
        BaseApp app = (BaseApp) RuntimeEnvironment.getApplication();
        MutableLiveData<ApiResponse<PageData<String>>> remote = new MutableLiveData<>();
        // An anonymous subclass fixes the cache key and cached list. It also hands out a LiveData
        // the test fills by hand to play the network.
        BasePagingViewModel<String> loader = new BasePagingViewModel<String>(app) {
            @Override
            protected String getCacheKey() {
                return "paging_test";
            }

            @Override
            protected LiveData<List<String>> getCacheData() {
                return new MutableLiveData<>(Arrays.asList("cached"));
            }

            @Override
            protected LiveData<ApiResponse<PageData<String>>> getRemoteData() {
                return remote;
            }
        };
        List<List<String>> shown = new ArrayList<>();
        // observeForever needs no lifecycle owner and records every list emitted, so the order of
        // emissions can be asserted.
        loader.getListLiveData().observeForever(shown::add);

        loader.loadData();
        // Only the cached list has arrived, because the remote LiveData holds no value yet.
        assertEquals(Arrays.asList(Arrays.asList("cached")), shown);

        PageData<String> page = new PageData<>();
        page.data = new PageKey<>();
        page.data.result = Arrays.asList("net1", "net2");
        page.data.pageNo = 1;
        page.data.pageSize = 2;
        page.data.totalCount = 4;
        remote.setValue(new ApiResponse<>(page));
        // Polls for up to 500 × 10 ms = 5 s, idling the main looper on each pass so that posted
        // work can deliver the second list.
        for (int i = 0; i < 500 && shown.size() < 2; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(Arrays.asList("net1", "net2"), shown.get(1));
        // The page returned was page 1, so the next one to request is 2.
        assertEquals(2, loader.getNextPage());
        // Reading back through the app's own disk cache with the same key and type shows the
        // network page was persisted.
        List<String> cached = app.getDiskCache().getObject("paging_test", new TypeToken<List<String>>() {}.getType());
        assertEquals(Arrays.asList("net1", "net2"), cached);
    }

    @Test
    public void aDiskCacheThatCannotOpenReadsNothingAndDropsWrites() throws Exception {
        // a plain file stands where the cache's folder should be, so the cache cannot open
        DiskLruCacheHelper cache = DiskLruCacheHelper.create(File.createTempFile("disk_cache", null), 1);
        // Writing to the unopenable cache raises nothing, and the next line shows the write was
        // dropped.
        cache.putObject("paging_test", Arrays.asList("net1"));
        assertEquals(null, cache.getObject("paging_test", new TypeToken<List<String>>() {}.getType()));
        assertEquals(0, cache.size());
    }
}
