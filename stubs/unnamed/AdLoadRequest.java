// Stand-in for the ad library's load request: carries nothing, as no ad server is reached.
package unnamed;

public class AdLoadRequest {

    public static class Builder {
        public AdLoadRequest build() {
            return new AdLoadRequest();
        }
    }
}
