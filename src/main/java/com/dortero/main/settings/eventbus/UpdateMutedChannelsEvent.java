package com.dortero.main.settings.eventbus;

// Use for receiving the UpdateMutedChannelsEvent
public class UpdateMutedChannelsEvent {
}
