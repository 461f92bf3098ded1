package com.miretia.agent.management_module.choosephotos.agent;

import com.miretia.agent.management_module.choosephotos.dalvinia.ImageItemF;

/**
 * One picture of the agent's listing photo lists (indoor, house type, village).
 */
public class ImageItemAgent extends ImageItemF {
}
