/*
 * Asks the server to validate a member registration before it is submitted. The constructor stores
 * the applicant's details. onRun packs them with baseParam into a ValidateMemberRegistrationParam,
 * calls serverAPI.validateMemberRegistration with authToken, and posts the response with that
 * param on eventBus. The fields match RegisterAsPotentialUserJob up to login_id, without the
 * two-factor and membership fields.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.param.ValidateMemberRegistrationParam;
import com.dortero.main.infrastructure.response.ValidateMemberRegistrationResponse;

import java.util.List;

public class ValidateMemberRegistrationJob extends DorteroNetworkBaseJob {
    private String preferred_name;
    private String name_chinese;
    private String name_english;
    /**
     * Unlike the primitive age in RegisterAsPotentialUserJob, this is a boxed Long, so a null age
     * can be stored and sent.
     */
    private Long age;
    private String date_of_birth;
    private String gender_id;
    private String whatsapp;
    private String phone;
    private String other_contact;
    private String hub_id;
    private String district_id;
    private String address;
    private List<String> interest_things_ids;
    private List<String> source_of_infos;
    private String worker_name;
    private String password;
    protected String login_id;

    public ValidateMemberRegistrationJob(String preferred_name, String name_chinese, String name_english, Long age,
                                         String date_of_birth, String gender_id, String whatsapp, String phone,
                                         String other_contact, String hub_id, String district_id, String address,
                                         List<String> interest_things_ids, List<String> source_of_infos,
                                         String worker_name, String password, String login_id) {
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
    }
    
    @Override
    public void onRun() throws Throwable {
        // As with the other long constructors here, the argument order must match the param's.
        // Most values are Strings, so a swap would compile yet mislabel the data.
        ValidateMemberRegistrationParam param = new ValidateMemberRegistrationParam(preferred_name, name_chinese, name_english,
                age, date_of_birth, gender_id, whatsapp, phone, other_contact, hub_id, district_id, address,
                interest_things_ids, source_of_infos, worker_name, password, login_id, baseParam);
        
        ValidateMemberRegistrationResponse response = serverAPI.validateMemberRegistration(authToken, param).execute().body();
        // If body() yields null, this call throws a NullPointerException out of onRun before
        // anything is posted.
        response.setParam(param);
        eventBus.post(response);
    }
}
