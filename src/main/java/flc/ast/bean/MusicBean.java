/*
 * Holder extending SelBean for one music entry: a numeric url value, a name, a numeric image value
 * and a playing flag, all set by the constructor and later changeable.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import stark.common.basic.bean.SelBean;

@Keep
public class MusicBean extends SelBean {
    /**
     * The getter for this flag is isMusicPlay() and its setter is setMusicPlay(), following the
     * JavaBean naming for booleans.
     */
    private boolean isMusicPlay;
    private int musicImage;
    private String musicName;
    private int musicUrl;

    /**
     * Arguments come as url, name, image, playing flag, which is not the field order above.
     */
    public MusicBean(int musicUrl, String musicName, int musicImage, boolean isMusicPlay) {
        this.musicUrl = musicUrl;
        this.musicName = musicName;
        this.musicImage = musicImage;
        this.isMusicPlay = isMusicPlay;
    }

    public int getMusicImage() {
        return this.musicImage;
    }

    public String getMusicName() {
        return this.musicName;
    }

    public int getMusicUrl() {
        return this.musicUrl;
    }

    public boolean isMusicPlay() {
        return this.isMusicPlay;
    }

    public void setMusicImage(int musicImage) {
        this.musicImage = musicImage;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }

    public void setMusicPlay(boolean isMusicPlay) {
        this.isMusicPlay = isMusicPlay;
    }

    public void setMusicUrl(int musicUrl) {
        this.musicUrl = musicUrl;
    }
}
