/*
 * Registers a potential user with the server from a background job. The constructor only stores
 * the applicant's details. Later, onRun packs them with the inherited baseParam into a
 * RegisterAsPotentialUserParam and calls serverAPI.registerAsPotentialUser with the inherited
 * authToken. It then attaches that param to the returned response and posts the response on the
 * inherited eventBus. Nothing is returned, so callers learn the outcome only by receiving
 * RegisterAsPotentialUserResponse events.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.param.RegisterAsPotentialUserParam;
import com.dortero.main.infrastructure.response.RegisterAsPotentialUserResponse;

import java.util.List;

public class RegisterAsPotentialUserJob extends DorteroNetworkBaseJob {
    private String preferred_name;
    private String name_chinese;
    private String name_english;
    /**
     * This is a primitive long, so unlike the boxed Boolean fields below it can never be null; the
     * constructor always needs some number.
     */
    private long age;
    private String date_of_birth;
    private String gender_id;
    private String whatsapp;
    private String phone;
    private String other_contact;
    private String hub_id;
    private String district_id;
    private String address;
    /**
     * Both lists are kept by reference, not copied, so changes the caller makes to them before
     * onRun builds the param appear in the request.
     */
    private List<String> interest_things_ids;
    private List<String> source_of_infos;
    private String worker_name;
    private String password;
    private String login_id;
    /**
     * These are boxed Booleans, so a null passes into the param unchanged rather than becoming
     * false.
     */
    private Boolean is_enable_two_fa;
    private Boolean is_icysc_member;
    private String icysc_member_location;

    
    public RegisterAsPotentialUserJob(String preferred_name, String name_chinese, String name_english,
                                      long age, String date_of_birth, String gender_id,
                                      String whatsapp, String phone, String other_contact, String hub_id,
                                      String district_id, String address, List<String> interest_things_ids,
                                      List<String> source_of_infos, String worker_name, String password, String login_id,
                                      Boolean is_enable_two_fa, Boolean is_icysc_member,
                                      String icysc_member_location) {
        this.preferred_name = preferred_name;
        this.name_chinese = name_chinese;
        this.name_english = name_english;
        this.age = age;
        this.date_of_birth = date_of_birth;
        this.gender_id = gender_id;
        this.whatsapp = whatsapp;
        this.phone = phone;
        this.other_contact = other_contact;
        this.hub_id = hub_id;
        this.district_id = district_id;
        this.address = address;
        this.interest_things_ids = interest_things_ids;
        this.source_of_infos = source_of_infos;
        this.worker_name = worker_name;
        this.password = password;
        this.login_id = login_id;
        this.is_enable_two_fa = is_enable_two_fa;
        this.is_icysc_member = is_icysc_member;
        this.icysc_member_location = icysc_member_location;
    }
    
    @Override
    public void onRun() throws Throwable {
        // Arguments must stay in the param constructor's order. Most of them are Strings, so a
        // swapped pair would still compile but send values under the wrong fields.
        RegisterAsPotentialUserParam param = new RegisterAsPotentialUserParam(preferred_name, name_chinese, name_english,
                age, date_of_birth, gender_id, whatsapp, phone, other_contact, hub_id, district_id, address,
                interest_things_ids, source_of_infos, worker_name, password, login_id, is_enable_two_fa, is_icysc_member,
                icysc_member_location, baseParam);
        // If body() yields null, the setParam call below throws a NullPointerException out of
        // onRun and no event is posted.
        RegisterAsPotentialUserResponse response = serverAPI.registerAsPotentialUser(authToken, param).execute().body();
        response.setParam(param);
        // The event is posted only after setParam, so a subscriber always receives the response
        // together with the request that produced it.
        eventBus.post(response);
    }
}
