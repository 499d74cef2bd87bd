/*
 * Immutable pair of a raw resource name, which SoundHelper.playSound resolves and skips when
 * nothing matches, and its display label.
 */
package com.sun.BearRecord.bean;

// 打卡音效：soundName 为 raw 资源名（"wu" 为无），name 为显示的名字
public class SoundBean {
    private final String soundName;
    private final String name;

    public SoundBean(String soundName, String name) {
        this.soundName = soundName;
        this.name = name;
    }

    public String getSoundName() {
        return soundName;
    }

    public String getName() {
        return name;
    }
}
