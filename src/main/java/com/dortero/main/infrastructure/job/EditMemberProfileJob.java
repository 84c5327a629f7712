/*
 * Submits a full set of member profile fields to the server's edit-profile call and posts the
 * reply on the event bus. The constructor copies each value unchanged. onRun passes all the
 * values, in the same order and followed by the inherited baseParam, into one request object. The
 * response carries that request, so subscribers can read back the values that were sent.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.param.EditMemberProfileParam;
import com.dortero.main.infrastructure.response.EditMemberProfileResponse;

import java.util.List;

public class EditMemberProfileJob extends DorteroNetworkBaseJob {
    private String preferred_name;
    private String name_chinese;
    private String name_english;
    private String phone;
    private String district_id;
    private String whatsapp;
    private String other_contact;
    private List<String> interest_ids;
    private String address;
    private String date_of_birth;
    private String login_id;
    private long register_age;
    private String gender_id;
    /**
     * Unlike the primitive register_age, these Boolean wrappers can also hold null, and the job
     * passes whatever it receives straight into the request.
     */
    private Boolean is_enable_two_fa;
    private Boolean is_icysc_member;
    private String icysc_member_location;


    /**
     * Takes sixteen positional values, most of them Strings, so callers must keep the exact order.
     * Swapping two String arguments still compiles and sends the wrong fields.
     */
    public EditMemberProfileJob(String preferred_name, String name_chinese, String name_english, String phone, String district_id, String whatsapp, String other_contact, List<String> interest_ids,
                               String address, String date_of_birth, String login_id, long register_age, String gender_id, Boolean is_enable_two_fa, Boolean is_icysc_member, String icysc_member_location) {

        this.preferred_name = preferred_name;
        this.name_chinese = name_chinese;
        this.name_english = name_english;
        this.phone = phone;
        this.district_id = district_id;
        this.whatsapp = whatsapp;
        this.other_contact = other_contact;
        this.interest_ids = interest_ids;
        this.address = address;
        this.date_of_birth = date_of_birth;
        this.login_id = login_id;
        this.register_age = register_age;
        this.gender_id = gender_id;
        this.is_enable_two_fa = is_enable_two_fa;
        this.is_icysc_member = is_icysc_member;
        this.icysc_member_location = icysc_member_location;
    }

    @Override
    public void onRun() throws Throwable {

        // The argument order here must match the order the request constructor accepts: the
        // sixteen profile values first, then baseParam.
        EditMemberProfileParam editMemberProfileParam = new EditMemberProfileParam(preferred_name, name_chinese, name_english, phone, district_id, whatsapp, other_contact, interest_ids, address, date_of_birth, login_id, register_age, gender_id, is_enable_two_fa, is_icysc_member, icysc_member_location, baseParam);
        EditMemberProfileResponse editMemberProfileResponse = serverAPI.editMemberProfile(authToken, editMemberProfileParam).execute().body();
        editMemberProfileResponse.setParam(editMemberProfileParam);
        eventBus.post(editMemberProfileResponse);
    }
}
