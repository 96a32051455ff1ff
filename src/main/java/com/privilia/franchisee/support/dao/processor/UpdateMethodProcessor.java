/*
 * Runs the SQL held in the Update annotation on the inherited jdbcTemplate, with the call's
 * arguments as positional parameters, and returns the affected-row count.
 */
package com.privilia.franchisee.support.dao.processor;

import com.privilia.franchisee.support.dao.DaoMethodProcessor;
import com.privilia.franchisee.support.dao.annotation.Update;

/***
 * 更新处理类
 */
public class UpdateMethodProcessor extends DaoMethodProcessor<Update> {

    @Override
    public Object process() {
        return jdbcTemplate.update(annotation.value(), parameters);
    }
}
