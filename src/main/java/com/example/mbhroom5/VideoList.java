/*
 * Holds ten video file names, each set once by the constructor and read through one getter per
 * slot. The fields are assigned only in the constructor, so an instance never changes after it is
 * created.
 */
package com.example.mbhroom5;

/**
 * One element of the list returned by videoList.php: up to ten video file names.
 */
public class VideoList {

    private String video1;
    private String video2;
    private String video3;
    private String video4;
    private String video5;
    private String video6;
    private String video7;
    private String video8;
    private String video9;
    private String video10;
    /**
     * Arguments fill the fields in order, the first into video1 and the tenth into video10. Any of
     * them may be null or empty, since nothing here checks them.
     */
    public VideoList (String video1, String video2, String video3, String video4, String video5, String video6, String video7, String video8, String video9, String video10) {
        this.video1 = video1;
        this.video2 = video2;
        this.video3 = video3;
        this.video4 = video4;
        this.video5 = video5;
        this.video6 = video6;
        this.video7 = video7;
        this.video8 = video8;
        this.video9 = video9;
        this.video10 = video10;
    }

    public String getVideo1() {
        return video1;
    }
    public String getVideo2() {
        return video2;
    }
    public String getVideo3() {
        return video3;
    }
    public String getVideo4() {
        return video4;
    }
    public String getVideo5() {
        return video5;
    }
    public String getVideo6() {
        return video6;
    }
    public String getVideo7() {
        return video7;
    }
    public String getVideo8() {
        return video8;
    }
    public String getVideo9() {
        return video9;
    }
    public String getVideo10() {
        return video10;
    }
}
