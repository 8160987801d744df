/*
 * Checks that HttpFetcher.downloadString returns the body of a served catalogue path, and null
 * both for a path the server lacks and for text that is not a URL.
 */
package com.solrelio.ringtones.jiomusic.jiocallertune.ringtonesetter.jio.newjiyo.bestringtonesapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.IOException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.host.CatalogueServer;

@RunWith(RobolectricTestRunner.class)
public class HttpFetcherTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void downloadStringAnswersTheBodyAndNullOnFailure() throws IOException {
        // The expected JSON shows how the served movie_get.php turns the tab-separated row "4,
        // Fourth, poster.png" into one entry of the movie array, and the body ends with a newline.
        try (CatalogueServer server = Host.serve(folder.getRoot(), "4\tFourth\tposter.png\n", "")) {
            assertEquals("{\"movie\":[{\"movie_Id\":\"4\",\"movie_Name\":\"Fourth\",\"image\":\"poster.png\"}]}\n",
                    new HttpFetcher().downloadString("http://media.example/movie_get.php"));
            assertNull(new HttpFetcher().downloadString("http://media.example/missing.png"));
            assertNull(new HttpFetcher().downloadString("not a url"));
        }
    }
}
