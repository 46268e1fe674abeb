package model;

/**
 * One saved caller: picture and video paths, name, number and the countdown in milliseconds.
 */
public class Contact {
    public long id;
    public String imagePath;
    public String name;
    public String number;
    public String seconds;
    public String videoPath;

    public Contact() {
    }

    public Contact(long id, String imagePath, String name, String number, String seconds, String videoPath) {
        this.id = id;
        this.imagePath = imagePath;
        this.name = name;
        this.number = number;
        this.seconds = seconds;
        this.videoPath = videoPath;
    }
}
