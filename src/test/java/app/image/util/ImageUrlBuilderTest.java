package app.image.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageUrlBuilderTest {

    @Test
    public void aParameterEndingInWDoesNotStopTheWidthFromBeingAdded() {
        String url = ImageUrlBuilder.INSTANCE.getResizedImageUrl(RuntimeEnvironment.getApplication(),
                "https://pic1.imagehost.example/images/a.jpg?show=1", 300);

        assertEquals("https://pic1.imagehost.example/images/a.jpg?show=1&w=300&h=300&t=5&qa=90", url);
    }
}
