/*
 * Holds a community member's ids, name and thumbnail, and orders members alphabetically by name
 * ignoring case.
 */
package com.melvevio.localeconomies.app.common.network.models;

public class Member implements Comparable<Member> {

    private String id;
    private String accountId;
    private String name;
    private String thumbnail;


    public String getId() {
        return id;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getName() {
        return name;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    @Override
    public int compareTo(Member member) {
        String firstName = getName().toLowerCase();
        String secondName = member.getName().toLowerCase();

        int comp = String.CASE_INSENSITIVE_ORDER.compare(firstName, secondName);

        return comp == 0 ? firstName.compareTo(secondName) : comp;
    }
}
