/*
 * Plain data for one guide page: the asset folder of a Lottie animation's images, the animation's
 * JSON file, and the text shown below it. GuidePagerAdapter reads all three.
 */
package core.track.entity;

public class GuidePage {

    private String imagePath;
    private String jsonPath;
    private String description;

    public String getImagePath() { return imagePath; }
    public void setImagePath(String imagePath) { this.imagePath = imagePath; }
    public String getJsonPath() { return jsonPath; }
    public void setJsonPath(String jsonPath) { this.jsonPath = jsonPath; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
}
