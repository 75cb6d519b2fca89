package com.meldetor.pipr8881.eventodeportivosat.Clases;

/**
 * A discipline in a spinner: its row id, name and icon resource.
 */
public class spinner_item {
    private int id;
    private String name;
    private int iconId;

    public spinner_item(int id, String name, int iconId) {
        this.id = id;
        this.name = name;
        this.iconId = iconId;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getIconId() {
        return iconId;
    }
}
